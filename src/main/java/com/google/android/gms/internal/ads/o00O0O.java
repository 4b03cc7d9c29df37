/*
 * A protobuf-lite message with two booleans zze and zzf and an int zzg, marked present by bits 1,
 * 2 and 4 of zzb. The default instance zzh is registered at class load, and OooOoo returns an
 * o0OoOo0 builder made from it. The access$ setters each write one field and set that field's bit.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o00O0O extends GeneratedMessageLite<o00O0O, o0OoOo0> implements MessageLiteOrBuilder {
    static final o00O0O zzh = new o00O0O();
    int zzb;
    boolean zze;
    int zzg;
    boolean zzf;

    static {
        GeneratedMessageLite.registerDefaultInstance(o00O0O.class, zzh);
    }

    private o00O0O() {
    }

    public static o0OoOo0 OooOoo() {
        return (o0OoOo0) zzh.createBuilder();
    }

    // Ordinal 0 gives the initialized flag, 2 the message info, 3 a new instance, 4 a new builder, 5 the default instance.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object input, Object extra) {
        // Ordinal 1 and any ordinal above 5 return null.
        int op = i.ordinal();
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            Object[] objects = {"", "", "", ""};
            return GeneratedMessageLite.newMessageInfo(zzh, "", objects);
        } else if (op == 3) {
            return new o00O0O();
        } else {
            if (op == 4) {
                return new o0OoOo0(null);
            }
            if (op != 5) {
                return null;
            }
            return zzh;
        }
    }

    static void access$100(o00O0O message, boolean value) {
        message.zzb |= 1;
        message.zze = value;
    }

    /**
     * Setting zzf to false still sets bit 2, so presence is recorded apart from the value, and zzb
     * goes from 0 to 2.
     */
    static void access$200(o00O0O message, boolean value) {
        message.zzb |= 2;
        message.zzf = value;
    }

    static void access$300(o00O0O message, int value) {
        message.zzb |= 4;
        message.zzg = value;
    }
}
