/*
 * Builder for o00O00 messages. Each setter first calls copyOnWrite so the instance it started from
 * stays unchanged. It then writes one int field, ORs that field's bit (1, 2 or 4) into zzb and
 * returns this for chaining.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o00O000o extends GeneratedMessageLite.Builder<o00O00, o00O000o> implements MessageLiteOrBuilder {
    private o00O000o() {
        super(o00O00.zzh);
    }

    public final o00O000o OooOOo(int i) {
        copyOnWrite();
        o00O00 message = (o00O00) instance;
        message.zzb |= 4;
        message.zzg = i;
        return this;
    }

    public final o00O000o OooOOo0(int i) {
        copyOnWrite();
        o00O00 message = (o00O00) instance;
        message.zzb |= 2;
        message.zzf = i;
        return this;
    }

    public final o00O000o OooOOOo(int i) {
        copyOnWrite();
        o00O00 message = (o00O00) instance;
        message.zzb |= 1;
        message.zze = i;
        return this;
    }

    /**
     * The Void argument only sets this constructor apart from the private one; both start from
     * zzh.
     */
    o00O000o(Void internalTag) {
        super(o00O00.zzh);
    }
}
