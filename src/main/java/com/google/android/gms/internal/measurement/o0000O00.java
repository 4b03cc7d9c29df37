/*
 * Builds o0000oo messages: after copyOnWrite, OooOOoo sets the long and OooOo00 sets the string
 * through the message's access$ writers, and each writer also sets that field's presence bit.
 */
package com.google.android.gms.internal.measurement;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o0000O00 extends GeneratedMessageLite.Builder<o0000oo, o0000O00> implements MessageLiteOrBuilder {
    private o0000O00() {
        super(o0000oo.zza);
    }

    public final o0000O00 OooOOoo(long value) {
        this.copyOnWrite();
        o0000oo.access$200((o0000oo)this.instance, value);
        return this;
    }

    public final o0000O00 OooOo00(String name) {
        this.copyOnWrite();
        o0000oo.access$000((o0000oo)this.instance, name);
        return this;
    }

    o0000O00(OooO00o ignored) {
        super(o0000oo.zza);
    }
}
