/*
 * Builder for o000 messages seeded with o000.zzg; its two int setters run OooOO0() while OooOOO_2
 * is set, clear the flag, then pass the value to o000.access$100 or access$200 on the held message
 * and return this.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o000OO extends O0O0<o000, o000OO> implements MessageOrBuilder {
    private o000OO() {
        super(o000.zzg);
    }

    /**
     * The tag is ignored.
     */
    o000OO(OooOO0O tag) {
        this();
    }

    public final o000OO OooOOOo(int value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o000.access$100((o000) this.OooOOO0, value);
        return this;
    }

    public final o000OO OooOOo0(int value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o000.access$200((o000) this.OooOOO0, value);
        return this;
    }
}
