/*
 * Builds on o0O0o for o000. OooOOoo calls OooOOOo, then passes the o000O0o from the given
 * builder's OooOOO to o000.access$000, and OooOo00 delegates to that o000's Oooo00O.
 */
package com.google.android.gms.internal.measurement;

import unnamed.MessageOrBuilder;

public final class o0000OO0 extends o0O0o implements MessageOrBuilder {
    private o0000OO0() {
        super(o000.zza);
    }

    public final o0000OO0 OooOOoo(o000O000 builder) {
        this.OooOOOo();
        o000.access$000((o000)this.OooOOO0, (o000O0o)builder.OooOOO());
        return this;
    }

    // Reads the entry at the given index.
    public final o000O0o OooOo00(int n) {
        return ((o000)this.OooOOO0).Oooo00O(n);
    }

    o0000OO0(o0O0O00 ignored) {
        super(o000.zza);
    }
}
