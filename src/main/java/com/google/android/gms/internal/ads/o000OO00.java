/*
 * Protobuf-lite message with presence bits zzb and two int fields, whose default instance zzg is
 * registered with GeneratedMessageLite at class load. dynamicMethod answers the library's requests
 * for the memoized initialized state, message info, a new instance, a new o000O builder and the
 * default instance.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o000OO00 extends GeneratedMessageLite<o000OO00, o000O> implements MessageLiteOrBuilder {
    static final o000OO00 zzg;
    private int zzb;
    private int zze;
    private int zzf;

    static {
        zzg = new o000OO00();
        GeneratedMessageLite.registerDefaultInstance(o000OO00.class, zzg);
    }

    private o000OO00() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // cases are MethodToInvoke ordinals
        switch(method.ordinal()) {
            // Ordinal 0 is GET_MEMOIZED_IS_INITIALIZED, answered with 1; ordinals 1
            // (SET_MEMOIZED_IS_INITIALIZED) and 6 (GET_PARSER) reach the final return null.
            case 0: {
                return (byte)1;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(zzg, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new o000OO00();
            }
            case 4: {
                return new o000O();
            }
            case 5: {
                return zzg;
            }
        }

        return null;
    }
}
