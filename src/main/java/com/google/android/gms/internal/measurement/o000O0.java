/*
 * Builds o000O0Oo messages. Each method runs copyOnWrite, passes the working instance to one
 * o000O0Oo.access$ writer and returns this so calls chain. Four methods take an Iterable, two take
 * an int and four take no argument.
 */
package com.google.android.gms.internal.measurement;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o000O0 extends GeneratedMessageLite.Builder<o000O0Oo, o000O0> implements MessageLiteOrBuilder {
    private o000O0() {
        super(o000O0Oo.zza);
    }

    public final o000O0 OooOOoo(Iterable values) {
        // copyOnWrite must come first because the writer changes this.instance directly, and
        // without the copy a message returned earlier by build() would change too.
        this.copyOnWrite();
        o000O0Oo.access$900((o000O0Oo)this.instance, values);
        return this;
    }

    public final o000O0 OooOo() {
        this.copyOnWrite();
        o000O0Oo.access$400((o000O0Oo)this.instance);
        return this;
    }

    public final o000O0 OooOo0(Iterable values) {
        this.copyOnWrite();
        o000O0Oo.access$600((o000O0Oo)this.instance, values);
        return this;
    }

    public final o000O0 OooOo00(Iterable values) {
        this.copyOnWrite();
        o000O0Oo.access$000((o000O0Oo)this.instance, values);
        return this;
    }

    public final o000O0 OooOo0O(Iterable values) {
        this.copyOnWrite();
        o000O0Oo.access$100((o000O0Oo)this.instance, values);
        return this;
    }

    public final o000O0 OooOoO() {
        this.copyOnWrite();
        o000O0Oo.access$700((o000O0Oo)this.instance);
        return this;
    }

    public final o000O0 OooOoO0() {
        this.copyOnWrite();
        o000O0Oo.access$300((o000O0Oo)this.instance);
        return this;
    }

    public final o000O0 OooOoOO() {
        this.copyOnWrite();
        o000O0Oo.access$200((o000O0Oo)this.instance);
        return this;
    }

    public final o000O0 OooOoo(int value) {
        this.copyOnWrite();
        o000O0Oo.access$800((o000O0Oo)this.instance, value);
        return this;
    }

    public final o000O0 OooOoo0(int value) {
        this.copyOnWrite();
        o000O0Oo.access$500((o000O0Oo)this.instance, value);
        return this;
    }

    o000O0(OooO00o ignored) {
        super(o000O0Oo.zza);
    }
}
