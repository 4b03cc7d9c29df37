package com.google.android.gms.internal.measurement;

import unnamed.MessageOrBuilder;

public final class o0000O00 extends o0O0o implements MessageOrBuilder {
    private o0000O00() {
        super(o0000oo.zza);
    }

    public final o0000O00 OooOOoo(long value) {
        this.OooOOOo();
        o0000oo.access$200((o0000oo)this.OooOOO0, value);
        return this;
    }

    public final o0000O00 OooOo00(String name) {
        this.OooOOOo();
        o0000oo.access$000((o0000oo)this.OooOOO0, name);
        return this;
    }

    o0000O00(o0O0O00 ignored) {
        super(o0000oo.zza);
    }
}
