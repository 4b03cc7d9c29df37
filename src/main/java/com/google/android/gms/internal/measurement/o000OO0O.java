/*
 * Builder for o000O0O0. Each setter calls copyOnWrite() so that edits go to the builder's own
 * instance rather than the shared default, then forwards to the message's static access$ method
 * and returns this for chaining.
 */
package com.google.android.gms.internal.measurement;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o000OO0O extends GeneratedMessageLite.Builder<o000O0O0, o000OO0O> implements MessageLiteOrBuilder {
    private o000OO0O() {
        super(o000O0O0.zza);
    }

    public final o000OO0O OooOOoo(Iterable iterable) {
        copyOnWrite();
        o000O0O0.access$000((o000O0O0) instance, iterable);
        return this;
    }

    public final o000OO0O OooOo00(int value) {
        copyOnWrite();
        o000O0O0.access$200((o000O0O0) instance, value);
        return this;
    }

    o000OO0O(OooO00o token) {
        super(o000O0O0.zza);
    }
}
