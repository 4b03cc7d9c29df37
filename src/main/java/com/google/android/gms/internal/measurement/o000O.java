package com.google.android.gms.internal.measurement;

import unnamed.MessageOrBuilder;

public final class o000O extends o0O0o implements MessageOrBuilder {
    private o000O() {
        super(o000OO00.zza);
    }

    public final o000O OooOOoo() {
        this.OooOOOo();
        o000OO00.access$800((o000OO00)this.OooOOO0);
        return this;
    }

    public final o000O OooOo(long value) {
        this.OooOOOo();
        o000OO00.access$200((o000OO00)this.OooOOO0, value);
        return this;
    }

    public final o000O OooOo0() {
        this.OooOOOo();
        o000OO00.access$500((o000OO00)this.OooOOO0);
        return this;
    }

    public final o000O OooOo00() {
        this.OooOOOo();
        o000OO00.access$700((o000OO00)this.OooOOO0);
        return this;
    }

    public final o000O OooOo0O(double value) {
        this.OooOOOo();
        o000OO00.access$600((o000OO00)this.OooOOO0, value);
        return this;
    }

    public final o000O OooOoO(long value) {
        this.OooOOOo();
        o000OO00.access$400((o000OO00)this.OooOOO0, value);
        return this;
    }

    public final o000O OooOoO0(String value) {
        this.OooOOOo();
        o000OO00.access$000((o000OO00)this.OooOOO0, value);
        return this;
    }

    public final o000O OooOoOO(String value) {
        this.OooOOOo();
        o000OO00.access$100((o000OO00)this.OooOOO0, value);
        return this;
    }

    o000O(o0O0O00 ignored) {
        super(o000OO00.zza);
    }
}
