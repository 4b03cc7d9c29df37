/*
 * Builder on O0O0 for oO000O0O, started from oO000O0O.zzg, with chained setters for zzb, zze and
 * the coded int zzf, each going through the matching oO000O0O.access$ helper.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageContract;

public final class oO000O0 extends O0O0<oO000O0O, oO000O0> implements MessageContract {
    private oO000O0() {

        super(oO000O0O.zzg);

    }


    public final oO000O0 OooOOOo(oO000Oo value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        oO000O0O.access$000((oO000O0O) OooOOO0, value);
        return this;
    }




    /**
     * access$200 stores CodeMapper.toStoredValue(value) rather than the int itself, and Oooo0o
     * reads it back.
     */
    public final oO000O0 OooOOo(int value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        oO000O0O.access$200((oO000O0O) OooOOO0, value);
        return this;
    }




    public final oO000O0 OooOOo0(oO00000o value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        // access$100 rejects a null value with NullPointerException.
        oO000O0O.access$100((oO000O0O) OooOOO0, value);
        return this;
    }

    oO000O0(oO000 tag) {

        super(oO000O0O.zzg);

    }
}
