/*
 * Builder for OooO0OO: reads go straight to the message held in OooOOO0, and each setter first
 * calls OooOOOo, then replaces an element through OooO0OO's access$ helpers and returns this so
 * calls can chain.
 */
package com.google.android.gms.internal.measurement;

import unnamed.MessageLike;

public final class OooO0O0 extends o0O0o implements MessageLike {
    private OooO0O0() {
        super(OooO0OO.zza);
    }

    public final int OooOOoo() {
        return ((OooO0OO) this.OooOOO0).Oooo000();
    }

    public final OooO OooOo(int i) {
        return ((OooO0OO) this.OooOOO0).Oooo0(i);
    }

    public final OooO0O0 OooOo0(int i, OooO0o builder) {
        OooOOOo();
        // The nested builder is turned into an OooO with OooOOO before it is stored at index i of
        // the OooO list.
        OooO0OO.access$100((OooO0OO) this.OooOOO0, i, (OooO) builder.OooOOO());
        return this;
    }

    public final int OooOo00() {
        return ((OooO0OO) this.OooOOO0).Oooo00O();
    }

    public final OooO0O0 OooOo0O(int i, OooOo00 builder) {
        OooOOOo();
        OooO0OO.access$000((OooO0OO) this.OooOOO0, i, (OooOo) builder.OooOOO());
        return this;
    }

    public final OooOo OooOoO0(int i) {
        return ((OooO0OO) this.OooOOO0).Oooo0O0(i);
    }

    OooO0O0(OooO00o tag) {
        super(OooO0OO.zza);
    }
}
