/*
 * Builder type that o00OO00O's dispatch returns; its constructor passes o00OO00O's default zzh to
 * O0O0.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageMarker;

public final class o00OO000 extends O0O0<o00OO00O, o00OO000> implements MessageMarker {
    o00OO000(OooOO0O internalTag) {
        super(o00OO00O.zzh);
    }
}
