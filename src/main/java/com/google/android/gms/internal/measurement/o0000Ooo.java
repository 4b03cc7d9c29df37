/*
 * Builds o0000 messages, which hold a list of o0000O0O entries together with a string and long
 * values. Each mutator calls copyOnWrite before the matching o0000.access$ writer, so messages
 * already built keep their values, and then returns this. The readers delegate to the current
 * instance without copying it.
 */
package com.google.android.gms.internal.measurement;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Collections;
import java.util.List;

public final class o0000Ooo extends GeneratedMessageLite.Builder<o0000, o0000Ooo> implements MessageLiteOrBuilder {
    private o0000Ooo() {
        super(o0000.zza);
    }

    public final int OooOOoo() {
        // Reads from the current instance without copyOnWrite, since nothing changes.
        return ((o0000)this.instance).Oooo000();
    }

    public final o0000Ooo OooOo(o0000O0 builder) {
        this.copyOnWrite();
        // Builds the o0000O0 first, so the stored entry is a finished o0000O0O, whereas OooOoO0
        // takes one that is already built.
        o0000.access$200((o0000)this.instance, (o0000O0O)builder.build());
        return this;
    }

    public final long OooOo0() {
        return ((o0000)this.instance).Oooo00o();
    }

    public final long OooOo00() {
        return ((o0000)this.instance).Oooo00O();
    }

    public final o0000Ooo OooOo0O(Iterable iterable) {
        this.copyOnWrite();
        o0000.access$000((o0000)this.instance, iterable);
        return this;
    }

    public final o0000Ooo OooOoO() {
        this.copyOnWrite();
        o0000.access$400((o0000)this.instance);
        return this;
    }

    public final o0000Ooo OooOoO0(o0000O0O value) {
        this.copyOnWrite();
        o0000.access$200((o0000)this.instance, value);
        return this;
    }

    public final o0000Ooo OooOoOO(int index) {
        this.copyOnWrite();
        o0000.access$300((o0000)this.instance, index);
        return this;
    }

    public final o0000Ooo OooOoo(int index, o0000O0 builder) {
        this.copyOnWrite();
        // Passes the index with the freshly built entry, while OooOooO is the variant for an
        // o0000O0O that is already built.
        o0000.access$100((o0000)this.instance, index, (o0000O0O)builder.build());
        return this;
    }

    public final o0000Ooo OooOoo0(String value) {
        this.copyOnWrite();
        o0000.access$500((o0000)this.instance, value);
        return this;
    }

    public final o0000Ooo OooOooO(int index, o0000O0O value) {
        this.copyOnWrite();
        o0000.access$100((o0000)this.instance, index, value);
        return this;
    }

    public final o0000Ooo OooOooo(long value) {
        this.copyOnWrite();
        o0000.access$800((o0000)this.instance, value);
        return this;
    }

    public final o0000Ooo Oooo000(long value) {
        this.copyOnWrite();
        o0000.access$700((o0000)this.instance, value);
        return this;
    }

    public final o0000O0O Oooo00O(int index) {
        return ((o0000)this.instance).Oooo0OO(index);
    }

    public final String Oooo00o() {
        return ((o0000)this.instance).Oooo0o0();
    }

    public final List Oooo0O0() {
        // Wraps the instance's list read-only, so callers cannot change the message except through
        // the builder's copyOnWrite path.
        return Collections.unmodifiableList(((o0000)this.instance).Oooo0o());
    }

    public final boolean Oooo0OO() {
        return ((o0000)this.instance).OoooOOo();
    }

    o0000Ooo(OooO00o ignored) {
        super(o0000.zza);
    }
}
