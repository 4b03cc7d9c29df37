/*
 * Holds an int zzb and a ByteString zze on protobuf's GeneratedMessageLite, with o0OOo000 as its
 * builder. The single default instance zzf is registered with registerDefaultInstance at class
 * load. It is the prototype for parseFrom and the base for createBuilder, and dynamicMethod
 * returns it for the default-instance request. zze starts as ByteString.EMPTY, so a freshly made
 * instance reports an empty value rather than null.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o0o0000 extends GeneratedMessageLite<o0o0000, o0OOo000> implements MessageLiteOrBuilder {
    static final o0o0000 zzf = new o0o0000();
    int zzb;
    ByteString zze = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(o0o0000.class, zzf);
    }

    private o0o0000() {
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes do not parse as this type.
     */
    public static o0o0000 OooOooo(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(zzf, bytes, registry);
    }

    public static o0OOo000 Oooo00o() {
        return (o0OOo000) zzf.createBuilder();
    }

    // ordinals 0: initialized flag, 2: schema, 3: new message, 4: new builder, 5: default instance
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object first, Object second) {
        // Unlike the Oo0000-based classes, this switch uses the enum ordinal directly, with no
        // subtraction; ordinal 1 and any ordinal above 5 return null.
        int index = method.ordinal();
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return zzf;
                    }
                    return new o0OOo000(null);
                }
                return new o0o0000();
            }
            Object[] objects = {"", ""};
            return GeneratedMessageLite.newMessageInfo(zzf, "", objects);
        }
        // The initialized check always answers 1, boxed as a Byte.
        return (byte) 1;
    }

    static void access$100(o0o0000 message, int value) {
        message.zzb = 0;
    }

    public final int OooOoo() {
        return zzb;
    }

    public final ByteString OooOooO() {
        return zze;
    }
}
