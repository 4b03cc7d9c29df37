/*
 * Builder for o000O00O. Its one setter calls copyOnWrite(), builds the given o0000O00 with
 * build(), casts the result to o0000oo and appends it to zzf through access$000.
 */
package com.google.android.gms.internal.measurement;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o000Oo0 extends GeneratedMessageLite.Builder<o000O00O, o000Oo0> implements MessageLiteOrBuilder {
    private o000Oo0() {
        super(o000O00O.zza);
    }

    public final o000Oo0 OooOOoo(o0000O00 builder) {
        copyOnWrite();
        o000O00O.access$000((o000O00O) instance, (o0000oo) builder.build());
        return this;
    }

    o000Oo0(OooO00o token) {
        super(o000O00O.zza);
    }
}
