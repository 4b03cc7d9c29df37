package com.google.android.gms.internal.measurement;

import unnamed.MessageOrBuilder;

public final class o000Oo0 extends o0O0o implements MessageOrBuilder {
    private o000Oo0() {
        super(o000O00O.zza);
    }

    public final o000Oo0 OooOOoo(o0000O00 builder) {
        OooOOOo();
        o000O00O.access$000((o000O00O) OooOOO0, (o0000oo) builder.OooOOO());
        return this;
    }

    o000Oo0(o0O0O00 token) {
        super(o000O00O.zza);
    }
}
