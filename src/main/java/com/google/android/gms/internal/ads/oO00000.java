/*
 * Builder on O0O0 for oO00000o, started from oO00000o.zze, with one chained setter whose value
 * access$000 rejects with NullPointerException when it is null.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageContract;

public final class oO00000 extends O0O0<oO00000o, oO00000> implements MessageContract {
    private oO00000() {

        super(oO00000o.zze);

    }


    public final oO00000 OooOOOo(oO00o00 value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        oO00000o.access$000((oO00000o) OooOOO0, value);
        return this;
    }

    oO00000(o tag) {

        super(oO00000o.zze);

    }
}
