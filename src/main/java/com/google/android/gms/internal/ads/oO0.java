/*
 * Builder on O0O0 for oO0O00, started from oO0O00.zzf, with chained setters for the int zzb and an
 * oO0O000o value.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageContract;

public final class oO0 extends O0O0<oO0O00, oO0> implements MessageContract {
    private oO0() {

        super(oO0O00.zzf);

    }


    public final oO0 OooOOOo(int value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        ((oO0O00) OooOOO0).zzb = value;
        return this;
    }




    public final oO0 OooOOo0(oO0O000o value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        oO0O00.access$000((oO0O00) OooOOO0, value);
        return this;
    }

    oO0(oOo000o0 tag) {

        super(oO0O00.zzf);

    }
}
