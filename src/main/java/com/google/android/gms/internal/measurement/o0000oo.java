/*
 * Holds a protobuf lite message with a string (zze) and a long (zzf), where zzd records which was
 * set: bit 1 for the string and bit 2 for the long. The builder o0000O00 writes through access$000
 * and access$200, and OooOooo starts such a builder from the registered zza. It declares no
 * getters or presence checks of its own.
 */
package com.google.android.gms.internal.measurement;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o0000oo extends GeneratedMessageLite<o0000oo, o0000O00> implements MessageLiteOrBuilder {
    static final o0000oo zza;
    long zzf;
    String zze;
    // Presence bits of the optional fields.
    int zzd;

    private o0000oo() {
        // Starts the string as empty rather than null, so the default instance holds an empty
        // string.
        this.zze = "";
    }

    public static o0000O00 OooOooo() {
        return (o0000O00) zza.createBuilder();
    }

    static void access$000(o0000oo message, String value) {
        // A null value throws NullPointerException here, before zzd or zze change.
        value.getClass();
        message.zzd |= 1;
        message.zze = value;
    }

    // Index 0 yields 1, 2 the message info, 3 a new message, 4 a new builder, 5 the default instance.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg, Object arg1) {
        switch (operation.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                Object[] fields = new Object[3];
                fields[0] = "";
                fields[1] = "";
                fields[2] = "";
                return GeneratedMessageLite.newMessageInfo(zza, "", fields);
            case 3:
                return new o0000oo();
            case 4:
                return new o0000O00(null);
            case 5:
                return zza;
            default:
                return null;
        }
    }

    static void access$200(o0000oo message, long value) {
        message.zzd |= 2;
        message.zzf = value;
    }

    static {
        o0000oo defaultInstance = new o0000oo();
        zza = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(o0000oo.class, defaultInstance);
    }

}
