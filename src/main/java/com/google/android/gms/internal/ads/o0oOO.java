/*
 * Builder on O0O0 for oo00oO, started from oo00oO.zzi, with chained setters for a String, an int
 * and a nested value.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageContract;

public final class o0oOO extends O0O0<oo00oO, o0oOO> implements MessageContract {
    private o0oOO() {

        super(oo00oO.zzi);

    }


    public final o0oOO OooOOOo(String value) {
        // Same one-time step as the other O0O0 builders: OooOO0 runs only while OooOOO_2 is set,
        // and the flag is then cleared.
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        oo00oO.access$000((oo00oO) OooOOO0, value);
        return this;
    }



    public final o0oOO OooOOo(int value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        oo00oO.access$300((oo00oO) OooOOO0, 2);
        return this;
    }



    public final o0oOO OooOOo0(o00OOOO0 builder) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        // Takes a builder rather than a finished value. The result of builder.OooOOO0(), cast to
        // o00OOOOo, is what access$100 stores.
        oo00oO.access$100((oo00oO) OooOOO0, (o00OOOOo) builder.OooOOO0());
        return this;
    }

    o0oOO(o00Oo00 tag) {
        super(oo00oO.zzi);
    }
}
