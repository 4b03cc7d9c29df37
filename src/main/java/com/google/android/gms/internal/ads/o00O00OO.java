/*
 * Builder type that o00O00o0's dispatch returns; its constructor passes o00O00o0's default zzh to
 * O0O0.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageMarker;

public final class o00O00OO extends O0O0<o00O00o0, o00O00OO> implements MessageMarker {
    o00O00OO(OooOO0O internalTag) {
        super(o00O00o0.zzh);
    }
}
