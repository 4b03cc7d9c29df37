package com.google.android.gms.internal.measurement;

import unnamed.MessageOrBuilder;

public final class o0000O0 extends o0O0o implements MessageOrBuilder {
    private o0000O0() {
        super(o0000O0O.zza);
    }

    public final int OooOOoo() {
        return ((o0000O0O)this.OooOOO0).Oooo00O();
    }

    public final o0000O0 OooOo() {
        this.OooOOOo();
        o0000O0O.access$800((o0000O0O)this.OooOOO0);
        return this;
    }

    public final o0000O0 OooOo0(o0000O0 builder) {
        this.OooOOOo();
        o0000O0O.access$200((o0000O0O)this.OooOOO0, (o0000O0O)builder.OooOOO());
        return this;
    }

    public final o0000O0 OooOo00(Iterable values) {
        this.OooOOOo();
        o0000O0O.access$400((o0000O0O)this.OooOOO0, values);
        return this;
    }

    public final o0000O0 OooOo0O() {
        this.OooOOOo();
        o0000O0O.access$700((o0000O0O)this.OooOOO0);
        return this;
    }

    public final o0000O0 OooOoO() {
        this.OooOOOo();
        o0000O0O.access$500((o0000O0O)this.OooOOO0);
        return this;
    }

    public final o0000O0 OooOoO0() {
        this.OooOOOo();
        o0000O0O.access$300((o0000O0O)this.OooOOO0);
        return this;
    }

    public final o0000O0 OooOoOO(double value) {
        this.OooOOOo();
        o0000O0O.access$1000((o0000O0O)this.OooOOO0, value);
        return this;
    }

    public final o0000O0 OooOoo(String label) {
        this.OooOOOo();
        o0000O0O.access$000((o0000O0O)this.OooOOO0, label);
        return this;
    }

    public final o0000O0 OooOoo0(long timestamp) {
        this.OooOOOo();
        o0000O0O.access$900((o0000O0O)this.OooOOO0, timestamp);
        return this;
    }

    public final o0000O0 OooOooO(String name) {
        this.OooOOOo();
        o0000O0O.access$100((o0000O0O)this.OooOOO0, name);
        return this;
    }

    o0000O0(o0O0O00 ignored) {
        super(o0000O0O.zza);
    }
}
