/*
 * Builder type that o00O0OOO's dispatch returns; its constructor passes o00O0OOO's default zzh to
 * O0O0.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageMarker;

public final class o00O0OO extends O0O0<o00O0OOO, o00O0OO> implements MessageMarker {
    o00O0OO(OooOO0O internalTag) {
        super(o00O0OOO.zzh);
    }
}
