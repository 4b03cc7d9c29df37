/*
 * Protobuf lite builder for o00000OO with a long setter and an int setter. Each calls copyOnWrite
 * before forwarding to the message's access$ helper, then returns this.
 */
package com.google.android.gms.internal.measurement;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o00000O extends GeneratedMessageLite.Builder<o00000OO, o00000O> implements MessageLiteOrBuilder {
    private o00000O() {
        super(o00000OO.zza);
    }

    public final o00000O OooOOoo(long j) {
        copyOnWrite();
        o00000OO.access$200((o00000OO) this.instance, j);
        return this;
    }

    o00000O(OooO00o tag) {
        super(o00000OO.zza);
    }

    public final o00000O OooOo00(int i) {
        copyOnWrite();
        o00000OO.access$000((o00000OO) this.instance, i);
        return this;
    }
}
