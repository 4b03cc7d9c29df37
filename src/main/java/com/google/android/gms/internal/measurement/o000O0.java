package com.google.android.gms.internal.measurement;

import unnamed.MessageOrBuilder;

public final class o000O0 extends o0O0o implements MessageOrBuilder {
    private o000O0() {
        super(o000O0Oo.zza);
    }

    public final o000O0 OooOOoo(Iterable values) {
        this.OooOOOo();
        o000O0Oo.access$900((o000O0Oo)this.OooOOO0, values);
        return this;
    }

    public final o000O0 OooOo() {
        this.OooOOOo();
        o000O0Oo.access$400((o000O0Oo)this.OooOOO0);
        return this;
    }

    public final o000O0 OooOo0(Iterable values) {
        this.OooOOOo();
        o000O0Oo.access$600((o000O0Oo)this.OooOOO0, values);
        return this;
    }

    public final o000O0 OooOo00(Iterable values) {
        this.OooOOOo();
        o000O0Oo.access$000((o000O0Oo)this.OooOOO0, values);
        return this;
    }

    public final o000O0 OooOo0O(Iterable values) {
        this.OooOOOo();
        o000O0Oo.access$100((o000O0Oo)this.OooOOO0, values);
        return this;
    }

    public final o000O0 OooOoO() {
        this.OooOOOo();
        o000O0Oo.access$700((o000O0Oo)this.OooOOO0);
        return this;
    }

    public final o000O0 OooOoO0() {
        this.OooOOOo();
        o000O0Oo.access$300((o000O0Oo)this.OooOOO0);
        return this;
    }

    public final o000O0 OooOoOO() {
        this.OooOOOo();
        o000O0Oo.access$200((o000O0Oo)this.OooOOO0);
        return this;
    }

    public final o000O0 OooOoo(int value) {
        this.OooOOOo();
        o000O0Oo.access$800((o000O0Oo)this.OooOOO0, value);
        return this;
    }

    public final o000O0 OooOoo0(int value) {
        this.OooOOOo();
        o000O0Oo.access$500((o000O0Oo)this.OooOOO0, value);
        return this;
    }

    o000O0(o0O0O00 ignored) {
        super(o000O0Oo.zza);
    }
}
