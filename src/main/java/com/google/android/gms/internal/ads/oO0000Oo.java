/*
 * Builder on O0O0 for oO0000o0, started from oO0000o0.zze, with one chained setter that stores an
 * oO000O0O through access$000, which throws NullPointerException on null.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageContract;

public final class oO0000Oo extends O0O0<oO0000o0, oO0000Oo> implements MessageContract {
    private oO0000Oo() {

        super(oO0000o0.zze);

    }


    public final oO0000Oo OooOOOo(oO000O0O value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        oO0000o0.access$000((oO0000o0) OooOOO0, value);
        return this;
    }

    oO0000Oo(oO0000O tag) {

        super(oO0000o0.zze);

    }
}
