/*
 * Builds o000OO00 messages. Each method calls copyOnWrite so that messages already built from this
 * builder are not changed, then hands the working instance to one o000OO00.access$ writer and
 * returns this for chaining. Three methods take no argument and the others pass a long, a double
 * or a String.
 */
package com.google.android.gms.internal.measurement;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o000O extends GeneratedMessageLite.Builder<o000OO00, o000O> implements MessageLiteOrBuilder {
    private o000O() {
        super(o000OO00.zza);
    }

    public final o000O OooOOoo() {
        this.copyOnWrite();
        o000OO00.access$800((o000OO00)this.instance);
        return this;
    }

    public final o000O OooOo(long value) {
        this.copyOnWrite();
        o000OO00.access$200((o000OO00)this.instance, value);
        return this;
    }

    public final o000O OooOo0() {
        this.copyOnWrite();
        o000OO00.access$500((o000OO00)this.instance);
        return this;
    }

    public final o000O OooOo00() {
        this.copyOnWrite();
        o000OO00.access$700((o000OO00)this.instance);
        return this;
    }

    public final o000O OooOo0O(double value) {
        this.copyOnWrite();
        o000OO00.access$600((o000OO00)this.instance, value);
        return this;
    }

    public final o000O OooOoO(long value) {
        this.copyOnWrite();
        o000OO00.access$400((o000OO00)this.instance, value);
        return this;
    }

    public final o000O OooOoO0(String value) {
        this.copyOnWrite();
        o000OO00.access$000((o000OO00)this.instance, value);
        return this;
    }

    public final o000O OooOoOO(String value) {
        this.copyOnWrite();
        o000OO00.access$100((o000OO00)this.instance, value);
        return this;
    }

    /**
     * Both constructors start from the shared o000OO00.zza, and this one does not use its
     * argument.
     */
    o000O(OooO00o ignored) {
        super(o000OO00.zza);
    }
}
