/*
 * A protobuf-lite message with three int fields zze, zzf and zzg, whose presence is tracked as
 * bits 1, 2 and 4 of zzb. The default instance zzh is registered with the runtime at class load,
 * and OooOoo creates a builder from it. Either the o00O000o builder or the package-level access$
 * setters write a field and set its matching bit.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o00O00 extends GeneratedMessageLite<o00O00, o00O000o> implements MessageLiteOrBuilder {
    static final o00O00 zzh = new o00O00();
    int zzb;
    int zzg;
    int zzf;
    int zze;

    static {
        GeneratedMessageLite.registerDefaultInstance(o00O00.class, zzh);
    }

    private o00O00() {
    }

    public static o00O000o OooOoo() {
        return (o00O000o) zzh.createBuilder();
    }

    // Ordinal 0 gives the initialized flag, 2 the message info, 3 a new instance, 4 a new builder, 5 the default instance.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object input, Object extra) {
        // Ordinal 1 and any ordinal above 5 fall through to null.
        int op = i.ordinal();
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            Object[] objects = {"", "", "", ""};
            return GeneratedMessageLite.newMessageInfo(zzh, "", objects);
        } else if (op == 3) {
            return new o00O00();
        } else {
            if (op == 4) {
                return new o00O000o(null);
            }
            if (op != 5) {
                return null;
            }
            return zzh;
        }
    }

    static void access$100(o00O00 message, int value) {
        message.zzb |= 1;
        message.zze = value;
    }

    static void access$200(o00O00 message, int value) {
        message.zzb |= 2;
        message.zzf = value;
    }

    /**
     * Bit 4 is the third presence flag, so after access$100 and access$300 zzb is 1 | 4 = 5.
     */
    static void access$300(o00O00 message, int value) {
        message.zzb |= 4;
        message.zzg = value;
    }
}
