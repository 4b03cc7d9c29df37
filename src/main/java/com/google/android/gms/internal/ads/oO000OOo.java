/*
 * Builder on O0O0 for ooOOOOoo, started from ooOOOOoo.zzh, with chained setters for an int, the
 * two oOO0Oo00 fields zzf and zzg, and an oO000O0O value.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageContract;

public final class oO000OOo extends O0O0<ooOOOOoo, oO000OOo> implements MessageContract {
    private oO000OOo() {

        super(ooOOOOoo.zzh);

    }




    public final oO000OOo OooOOOo(int value) {
        // As in each setter here, OooOO0 runs only while OooOOO_2 is set, and clearing the flag
        // keeps it from running again on the next setter.
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        ooOOOOoo.access$300((ooOOOOoo) OooOOO0, value);
        return this;
    }




    public final oO000OOo OooOOo(oOO0Oo00 value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        ((ooOOOOoo) OooOOO0).zzf = value;
        return this;
    }




    public final oO000OOo OooOOo0(oO000O0O value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        ooOOOOoo.access$000((ooOOOOoo) OooOOO0, value);
        return this;
    }




    public final oO000OOo OooOo00(oOO0Oo00 value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        ((ooOOOOoo) OooOOO0).zzg = value;
        return this;
    }

    oO000OOo(oO0Oo0oo tag) {

        super(ooOOOOoo.zzh);

    }
}
