/*
 * Builder for o0O0oo00 on protobuf's GeneratedMessageLite.Builder, starting from o0O0oo00.zze,
 * with one chained setter.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o0oOo0O0 extends GeneratedMessageLite.Builder<o0O0oo00, o0oOo0O0> implements MessageLiteOrBuilder {
    private o0oOo0O0() {

        super(o0O0oo00.zze);

    }


    public final o0oOo0O0 OooOOOo(int value) {
        // copyOnWrite runs before the write so that an already-built message is not changed.
        copyOnWrite();
        o0O0oo00.access$100((o0O0oo00) instance, 16);
        return this;
    }

    o0oOo0O0(Void tag) {

        super(o0O0oo00.zze);

    }
}
