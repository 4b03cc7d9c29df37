/*
 * Builder for o000O0Oo messages: each setter passes its value to the matching static access$
 * method on the message held in OooOOO0 and returns the builder for chaining. Before a write it
 * calls OooOO0() if the inherited flag OooOOO_2 is set, then clears the flag, so later writes skip
 * that step. Strings given to OooOo0 or OooOo0O must not be null, because the message throws
 * NullPointerException on null.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o000O0 extends O0O0<o000O0Oo, o000O0> implements MessageOrBuilder {
    private o000O0() {
        super(o000O0Oo.zzl);
    }

    /**
     * The tag is not used; o000O0Oo passes null here.
     */
    o000O0(OooOO0O tag) {
        this();
    }

    /**
     * Adds the given messages to the list zze through o000O0Oo.access$000.
     */
    public final o000O0 OooOOOo(Iterable<? extends o000O00O> value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o000O0Oo.access$000((o000O0Oo) this.OooOOO0, value);
        return this;
    }

    /**
     * Sets zzg and presence bit 2; OooOOo0 below sets zzf and bit 1 the same way.
     */
    public final o000O0 OooOOo(int value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o000O0Oo.access$500((o000O0Oo) this.OooOOO0, value);
        return this;
    }

    public final o000O0 OooOOo0(int value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o000O0Oo.access$400((o000O0Oo) this.OooOOO0, value);
        return this;
    }

    /**
     * Sets zzk and bit 0x20, while OooOo00 sets zzh and bit 4.
     */
    public final o000O0 OooOo(long value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o000O0Oo.access$700((o000O0Oo) this.OooOOO0, value);
        return this;
    }

    /**
     * Sets zzi and bit 8; OooOo0O sets zzj and bit 0x10.
     */
    public final o000O0 OooOo0(String value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o000O0Oo.access$200((o000O0Oo) this.OooOOO0, value);
        return this;
    }

    public final o000O0 OooOo00(long value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o000O0Oo.access$600((o000O0Oo) this.OooOOO0, value);
        return this;
    }

    public final o000O0 OooOo0O(String value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o000O0Oo.access$100((o000O0Oo) this.OooOOO0, value);
        return this;
    }
}
