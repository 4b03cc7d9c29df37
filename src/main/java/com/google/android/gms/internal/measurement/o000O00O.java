/*
 * Protobuf-lite message with an int zze (default 1) and a repeated list zzf of o0000oo items. zza
 * is the shared registered default instance and o000Oo0 is its builder. access$000 appends one
 * item to zzf.
 */
package com.google.android.gms.internal.measurement;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o000O00O extends GeneratedMessageLite<o000O00O, o000Oo0> implements MessageLiteOrBuilder {
    static final o000O00O zza;
    private int zzd;
    private int zze = 1;
    Internal.ProtobufList zzf = GeneratedMessageLite.emptyProtobufList();

    static {
        o000O00O item = new o000O00O();
        zza = item;
        GeneratedMessageLite.registerDefaultInstance(o000O00O.class, item);
    }

    private o000O00O() {
    }

    public static o000Oo0 OooOooo() {
        return (o000Oo0) zza.createBuilder();
    }

    static void access$000(o000O00O message, o0000oo item) {
        // getClass() throws NullPointerException on a null item before the list is touched.
        item.getClass();
        Internal.ProtobufList list = message.zzf;
        // Copy-on-write: a list that is not modifiable, such as the shared empty list, is replaced
        // by a mutable copy before the add.
        if (!list.isModifiable()) {
            message.zzf = GeneratedMessageLite.mutableCopy(list);
        }
        message.zzf.add(item);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The ordinals follow MethodToInvoke. 0 returns 1, meaning always initialized; 2 builds
        // the message info, 3 a new message, 4 a new builder and 5 the default instance. Any other
        // ordinal yields null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", o000O00.OooO00o, "", o0000oo.class};
                return GeneratedMessageLite.newMessageInfo(zza, "", objects);
            case 3:
                return new o000O00O();
            case 4:
                return new o000Oo0(null);
            case 5:
                return zza;
        }
    }
}
