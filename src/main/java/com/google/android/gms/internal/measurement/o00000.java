package com.google.android.gms.internal.measurement;

import unnamed.MessageLike;

public final class o00000 extends o0O0o implements MessageLike {
    private o00000() {
        super(o00000O0.zza);
    }

    public final o00000 OooOOoo(int i) {
        OooOOOo();
        o00000O0.access$200((o00000O0) this.OooOOO0, i);
        return this;
    }

    public final o00000 OooOo0(boolean z) {
        OooOOOo();
        o00000O0.access$300((o00000O0) this.OooOOO0, z);
        return this;
    }

    public final o00000 OooOo00(o000O0 builder) {
        OooOOOo();
        o00000O0.access$000((o00000O0) this.OooOOO0, (o000O0Oo) builder.OooOOO());
        return this;
    }

    public final o00000 OooOo0O(o000O0Oo value) {
        OooOOOo();
        o00000O0.access$400((o00000O0) this.OooOOO0, value);
        return this;
    }

    o00000(o0O0O00 tag) {
        super(o00000O0.zza);
    }
}
