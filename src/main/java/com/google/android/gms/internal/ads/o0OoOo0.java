/*
 * Builder for o00O0O on protobuf's GeneratedMessageLite.Builder, starting from the default
 * instance o00O0O.zzh, with three chained setters: two take a boolean and one takes an int.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o0OoOo0 extends GeneratedMessageLite.Builder<o00O0O, o0OoOo0> implements MessageLiteOrBuilder {
    private o0OoOo0() {

        super(o00O0O.zzh);

    }

    public final o0OoOo0 OooOOOo(boolean value) {
        // copyOnWrite runs before every write, so a message that was already built from this
        // builder is not changed by later setters.
        copyOnWrite();
        o00O0O.access$100((o00O0O) instance, value);
        return this;
    }


    public final o0OoOo0 OooOOo(int value) {
        copyOnWrite();
        o00O0O.access$300((o00O0O) instance, value);
        return this;
    }


    public final o0OoOo0 OooOOo0(boolean value) {
        copyOnWrite();
        o00O0O.access$200((o00O0O) instance, value);
        return this;
    }

    o0OoOo0(Void tag) {

        super(o00O0O.zzh);

    }
}
