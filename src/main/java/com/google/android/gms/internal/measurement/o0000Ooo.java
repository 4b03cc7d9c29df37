package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

import unnamed.MessageOrBuilder;

public final class o0000Ooo extends o0O0o implements MessageOrBuilder {
    private o0000Ooo() {
        super(o0000.zza);
    }

    public final int OooOOoo() {
        return ((o0000)this.OooOOO0).Oooo000();
    }

    public final o0000Ooo OooOo(o0000O0 builder) {
        this.OooOOOo();
        o0000.access$200((o0000)this.OooOOO0, (o0000O0O)builder.OooOOO());
        return this;
    }

    public final long OooOo0() {
        return ((o0000)this.OooOOO0).Oooo00o();
    }

    public final long OooOo00() {
        return ((o0000)this.OooOOO0).Oooo00O();
    }

    public final o0000Ooo OooOo0O(Iterable iterable) {
        this.OooOOOo();
        o0000.access$000((o0000)this.OooOOO0, iterable);
        return this;
    }

    public final o0000Ooo OooOoO() {
        this.OooOOOo();
        o0000.access$400((o0000)this.OooOOO0);
        return this;
    }

    public final o0000Ooo OooOoO0(o0000O0O value) {
        this.OooOOOo();
        o0000.access$200((o0000)this.OooOOO0, value);
        return this;
    }

    public final o0000Ooo OooOoOO(int index) {
        this.OooOOOo();
        o0000.access$300((o0000)this.OooOOO0, index);
        return this;
    }

    public final o0000Ooo OooOoo(int index, o0000O0 builder) {
        this.OooOOOo();
        o0000.access$100((o0000)this.OooOOO0, index, (o0000O0O)builder.OooOOO());
        return this;
    }

    public final o0000Ooo OooOoo0(String value) {
        this.OooOOOo();
        o0000.access$500((o0000)this.OooOOO0, value);
        return this;
    }

    public final o0000Ooo OooOooO(int index, o0000O0O value) {
        this.OooOOOo();
        o0000.access$100((o0000)this.OooOOO0, index, value);
        return this;
    }

    public final o0000Ooo OooOooo(long value) {
        this.OooOOOo();
        o0000.access$800((o0000)this.OooOOO0, value);
        return this;
    }

    public final o0000Ooo Oooo000(long value) {
        this.OooOOOo();
        o0000.access$700((o0000)this.OooOOO0, value);
        return this;
    }

    public final o0000O0O Oooo00O(int index) {
        return ((o0000)this.OooOOO0).Oooo0OO(index);
    }

    public final String Oooo00o() {
        return ((o0000)this.OooOOO0).Oooo0o0();
    }

    public final List Oooo0O0() {
        return Collections.unmodifiableList(((o0000)this.OooOOO0).Oooo0o());
    }

    public final boolean Oooo0OO() {
        return ((o0000)this.OooOOO0).OoooOOo();
    }

    o0000Ooo(o0O0O00 ignored) {
        super(o0000.zza);
    }
}
