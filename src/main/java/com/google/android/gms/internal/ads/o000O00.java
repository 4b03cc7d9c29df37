/*
 * Builder for o000O00O messages, where every setter runs the same steps: call OooOO0() if the
 * inherited flag OooOOO_2 is set and clear the flag, then hand the value to one access$ method of
 * the held message OooOOO0 and return this. Five int setters (OooOoO, OooOoO0, OooOoOO, OooOoo,
 * OooOoo0) store the value minus one, while OooOo0O stores it unchanged, so the same int gives
 * different stored numbers depending on the setter.
 */
package com.google.android.gms.internal.ads;

import unnamed.EventCode;
import unnamed.Level;
import unnamed.MessageOrBuilder;

public final class o000O00 extends O0O0<o000O00O, o000O00> implements MessageOrBuilder {
    private o000O00() {
        super(o000O00O.zzr);
    }

    /**
     * The tag is ignored; o000O00O passes null.
     */
    o000O00(OooOO0O tag) {
        this();
    }

    /**
     * Writes zze and presence bit 1 of zzb.
     */
    public final o000O00 OooOOOo(long value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o000O00O.access$600((o000O00O) this.OooOOO0, value);
        return this;
    }

    /**
     * Writes zzh and bit 8.
     */
    public final o000O00 OooOOo(long value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o000O00O.access$500((o000O00O) this.OooOOO0, value);
        return this;
    }

    /**
     * Writes zzg and bit 4.
     */
    public final o000O00 OooOOo0(long value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o000O00O.access$800((o000O00O) this.OooOOO0, value);
        return this;
    }

    /**
     * Stores value.getNumber() in zzq with bit 0x400; a null Level throws NullPointerException
     * before anything changes.
     */
    public final o000O00 OooOo(Level value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o000O00O.access$100((o000O00O) this.OooOOO0, value);
        return this;
    }

    /**
     * A null value throws NullPointerException and leaves the message as it was.
     */
    public final o000O00 OooOo0(o000 value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o000O00O.access$200((o000O00O) this.OooOOO0, value);
        return this;
    }

    /**
     * Appends each code's number to zzi; earlier entries stay, so calling twice with the same
     * codes stores them twice.
     */
    public final o000O00 OooOo00(Iterable<? extends EventCode> value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o000O00O.access$000((o000O00O) this.OooOOO0, value);
        return this;
    }

    /**
     * Stores the int unchanged in zzo with bit 0x100, unlike the other int setters.
     */
    public final o000O00 OooOo0O(int value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o000O00O.access$900((o000O00O) this.OooOOO0, value);
        return this;
    }

    /**
     * Example: OooOoO(3) stores 2 in zzl and sets bit 0x20; OoooOoO() then reports
     * IntEnums.fromNumber(2), or 1 if that yields 0.
     */
    public final o000O00 OooOoO(int value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o000O00O.access$1100((o000O00O) this.OooOOO0, value);
        return this;
    }

    /**
     * Stores value minus one in zzf with bit 2.
     */
    public final o000O00 OooOoO0(int value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o000O00O.access$1000((o000O00O) this.OooOOO0, value);
        return this;
    }

    /**
     * Stores value minus one in zzm with bit 0x40.
     */
    public final o000O00 OooOoOO(int value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o000O00O.access$1200((o000O00O) this.OooOOO0, value);
        return this;
    }

    /**
     * Stores value minus one in zzp with bit 0x200.
     */
    public final o000O00 OooOoo(int value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o000O00O.access$400((o000O00O) this.OooOOO0, value);
        return this;
    }

    /**
     * Stores value minus one in zzn with bit 0x80.
     */
    public final o000O00 OooOoo0(int value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o000O00O.access$300((o000O00O) this.OooOOO0, value);
        return this;
    }
}
