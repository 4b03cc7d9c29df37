/*
 * Builder on O0O0 for o0O00o00, started from o0O00o00.zzg, with chained setters for an int, the
 * oOO0Oo00 field zzf and an o0O0O0o0 value.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageContract;

public final class o0oO0Ooo extends O0O0<o0O00o00, o0oO0Ooo> implements MessageContract {
    private o0oO0Ooo() {

        super(o0O00o00.zzg);

    }

    public final o0oO0Ooo OooOOOo(int value) {
        // While OooOOO_2 is set, OooOO0 runs and the flag is cleared before the write, so a run of
        // setters calls it once; every setter here repeats this step.
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o0O00o00.access$100((o0O00o00) OooOOO0, value);
        return this;
    }


    public final o0oO0Ooo OooOOo(oOO0Oo00 value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        ((o0O00o00) OooOOO0).zzf = value;
        return this;
    }


    public final o0oO0Ooo OooOOo0(o0O0O0o0 value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o0O00o00.access$000((o0O00o00) OooOOO0, value);
        return this;
    }

    o0oO0Ooo(o0O00OOO tag) {

        super(o0O00o00.zzg);

    }
}
