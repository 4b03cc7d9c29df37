package com.google.android.gms.internal.measurement;

import unnamed.MessageOrBuilder;

public final class o00000OO extends o0O00000 implements MessageOrBuilder {
    static final o00000OO zza;
    long zzf;
    int zze;
    // Presence bits of the optional fields.
    int zzd;

    private o00000OO() {
    }

    public static o00000O Oooo00O() {
        return (o00000O) zza.OooOoOO();
    }

    // Index 0 yields 1, 2 the message info, 3 a new message, 4 a new builder, 5 the default instance.
    @Override
    protected final Object OooOooO(int operation, Object arg, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                Object[] fields = new Object[3];
                fields[0] = "";
                fields[1] = "";
                fields[2] = "";
                return o0O00000.OooOOoo(zza, "", fields);
            case 3:
                return new o00000OO();
            case 4:
                return new o00000O(null);
            case 5:
                return zza;
            default:
                return null;
        }
    }

    static void access$000(o00000OO message, int value) {
        message.zzd |= 1;
        message.zze = value;
    }

    static void access$200(o00000OO message, long value) {
        message.zzd |= 2;
        message.zzf = value;
    }

    public final int OooOooo() {
        return this.zze;
    }

    public final long Oooo000() {
        return this.zzf;
    }

    public final boolean Oooo0OO() {
        return (this.zzd & 2) != 0;
    }

    public final boolean Oooo0o0() {
        return (this.zzd & 1) != 0;
    }

    static {
        o00000OO defaultInstance = new o00000OO();
        zza = defaultInstance;
        o0O00000.OooOo0O(o00000OO.class, defaultInstance);
    }
}
