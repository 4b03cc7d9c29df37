/*
 * Builder type that o00OO0OO's dispatch returns; its constructor passes o00OO0OO's default zzg to
 * O0O0.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageMarker;

public final class o00OO0O0 extends O0O0<o00OO0OO, o00OO0O0> implements MessageMarker {
    o00OO0O0(OooOO0O internalTag) {
        super(o00OO0OO.zzg);
    }
}
