package com.google.android.gms.internal.measurement;

import unnamed.MessageOrBuilder;

public final class o000OO0O extends o0O0o implements MessageOrBuilder {
    private o000OO0O() {
        super(o000O0O0.zza);
    }

    public final o000OO0O OooOOoo(Iterable iterable) {
        OooOOOo();
        o000O0O0.access$000((o000O0O0) OooOOO0, iterable);
        return this;
    }

    public final o000OO0O OooOo00(int value) {
        OooOOOo();
        o000O0O0.access$200((o000O0O0) OooOOO0, value);
        return this;
    }

    o000OO0O(o0O0O00 token) {
        super(o000O0O0.zza);
    }
}
