/*
 * Builds o0000O0O messages. Each mutator first calls copyOnWrite so that a message already
 * returned by build() is not changed. It then passes the working instance to the matching
 * o0000O0O.access$ writer and returns this for chaining. OooOOoo reads the child-list size
 * straight from the instance without copying.
 */
package com.google.android.gms.internal.measurement;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o0000O0 extends GeneratedMessageLite.Builder<o0000O0O, o0000O0> implements MessageLiteOrBuilder {
    private o0000O0() {
        super(o0000O0O.zza);
    }

    public final int OooOOoo() {
        return ((o0000O0O)this.instance).Oooo00O();
    }

    public final o0000O0 OooOo() {
        this.copyOnWrite();
        // Clears the long and bit 4, so OoooOoO on the built message returns false.
        o0000O0O.access$800((o0000O0O)this.instance);
        return this;
    }

    public final o0000O0 OooOo0(o0000O0 builder) {
        this.copyOnWrite();
        // The child is built at call time, so later changes to that builder do not reach the
        // appended child.
        o0000O0O.access$200((o0000O0O)this.instance, (o0000O0O)builder.build());
        return this;
    }

    public final o0000O0 OooOo00(Iterable values) {
        this.copyOnWrite();
        o0000O0O.access$400((o0000O0O)this.instance, values);
        return this;
    }

    public final o0000O0 OooOo0O() {
        this.copyOnWrite();
        o0000O0O.access$700((o0000O0O)this.instance);
        return this;
    }

    public final o0000O0 OooOoO() {
        this.copyOnWrite();
        o0000O0O.access$500((o0000O0O)this.instance);
        return this;
    }

    public final o0000O0 OooOoO0() {
        this.copyOnWrite();
        // Assigns a new empty list instead of clearing the old one, so a list held by an earlier
        // built message is not touched.
        o0000O0O.access$300((o0000O0O)this.instance);
        return this;
    }

    public final o0000O0 OooOoOO(double value) {
        this.copyOnWrite();
        // Sets bit 16 along with the value, so OoooOOo reports true even for 0.0.
        o0000O0O.access$1000((o0000O0O)this.instance, value);
        return this;
    }

    public final o0000O0 OooOoo(String label) {
        this.copyOnWrite();
        o0000O0O.access$000((o0000O0O)this.instance, label);
        return this;
    }

    public final o0000O0 OooOoo0(long timestamp) {
        this.copyOnWrite();
        o0000O0O.access$900((o0000O0O)this.instance, timestamp);
        return this;
    }

    public final o0000O0 OooOooO(String name) {
        this.copyOnWrite();
        o0000O0O.access$100((o0000O0O)this.instance, name);
        return this;
    }

    o0000O0(OooO00o ignored) {
        super(o0000O0O.zza);
    }
}
