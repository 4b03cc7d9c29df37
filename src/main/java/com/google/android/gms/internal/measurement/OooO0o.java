/*
 * Builder for OooO: reads pass through to the message in OooOOO0, and each setter calls OooOOOo
 * before changing it and returns this.
 */
package com.google.android.gms.internal.measurement;

import unnamed.MessageLike;

public final class OooO0o extends o0O0o implements MessageLike {
    private OooO0o() {
        super(OooO.zza);
    }

    public final int OooOOoo() {
        return ((OooO) this.OooOOO0).OooOooo();
    }

    public final String OooOo() {
        return ((OooO) this.OooOOO0).Oooo0OO();
    }

    public final OooO0o OooOo0(int i, OooOO0O entry) {
        OooOOOo();
        OooO.access$000((OooO) this.OooOOO0, i, entry);
        return this;
    }

    public final OooO0o OooOo00(String str) {
        // Stores str in OooO's zzf and sets presence bit 2 there.
        OooOOOo();
        OooO.access$200((OooO) this.OooOOO0, str);
        return this;
    }

    public final OooOO0O OooOo0O(int i) {
        return ((OooO) this.OooOOO0).Oooo0(i);
    }

    OooO0o(OooO00o tag) {
        super(OooO.zza);
    }
}
