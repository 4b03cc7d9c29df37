/*
 * Protobuf lite builder for o00000O0. Each setter calls copyOnWrite, so messages already built
 * keep their state, then forwards to a static access$ helper on the message and returns this.
 */
package com.google.android.gms.internal.measurement;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o00000 extends GeneratedMessageLite.Builder<o00000O0, o00000> implements MessageLiteOrBuilder {
    private o00000() {
        super(o00000O0.zza);
    }

    public final o00000 OooOOoo(int i) {
        copyOnWrite();
        o00000O0.access$200((o00000O0) this.instance, i);
        return this;
    }

    public final o00000 OooOo0(boolean z) {
        copyOnWrite();
        o00000O0.access$300((o00000O0) this.instance, z);
        return this;
    }

    public final o00000 OooOo00(o000O0 builder) {
        copyOnWrite();
        // The nested o000O0 builder is turned into an o000O0Oo with build(), and that message is
        // what access$000 receives.
        o00000O0.access$000((o00000O0) this.instance, (o000O0Oo) builder.build());
        return this;
    }

    public final o00000 OooOo0O(o000O0Oo value) {
        copyOnWrite();
        o00000O0.access$400((o00000O0) this.instance, value);
        return this;
    }

    o00000(OooO00o tag) {
        super(o00000O0.zza);
    }
}
