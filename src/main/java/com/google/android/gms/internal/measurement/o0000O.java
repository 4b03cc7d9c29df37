/*
 * Defines a message with two strings that start empty, an o000000O field and a presence word zzd,
 * built on o0O00000 rather than on GeneratedMessageLite. It has no setters or getters of its own.
 * OooOooO answers requests by operation code, and the static block registers the single default
 * instance.
 */
package com.google.android.gms.internal.measurement;

import unnamed.MessageOrBuilder;

public final class o0000O extends o0O00000 implements MessageOrBuilder {
    static final o0000O zza;
    private o000000O zzg;
    private String zze = "";
    private String zzf = "";
    private int zzd;

    private o0000O() {
    }

    // Index 0 yields 1, 2 the message info, 3 a new message, 4 a new builder, 5 the default instance.
    @Override
    protected final Object OooOooO(int operation, Object arg, Object arg1) {
        // Codes shift down by one. Operation 1 maps to case 0 and returns 1, operation 6 maps to
        // case 5 and returns zza, and any code outside 1 to 6 returns null.
        switch (operation - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                Object[] fields = new Object[4];
                fields[0] = "";
                fields[1] = "";
                fields[2] = "";
                fields[3] = "";
                return o0O00000.OooOOoo(zza, "", fields);
            case 3:
                return new o0000O();
            case 4:
                return new o000OO(null);
            case 5:
                return zza;
            default:
                return null;
        }
    }

    static {
        o0000O defaultInstance = new o0000O();
        zza = defaultInstance;
        o0O00000.OooOo0O(o0000O.class, defaultInstance);
    }
}
