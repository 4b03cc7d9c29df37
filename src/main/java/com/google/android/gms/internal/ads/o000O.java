/*
 * Builder for o000OO00 built on the protobuf-lite GeneratedMessageLite.Builder and seeded with the
 * default instance o000OO00.zzg.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o000O extends GeneratedMessageLite.Builder<o000OO00, o000O> implements MessageLiteOrBuilder {
    o000O() {
        super(o000OO00.zzg);
    }
}
