package com.google.android.gms.internal.ads;

import unnamed.MessageContract;
import unnamed.Registry;

public final class o0o0000 extends Oo0000<o0o0000, o0OOo000> implements MessageContract {
    static final o0o0000 zzf = new o0o0000();
    int zzb;
    oOO0Oo00 zze = oOO0Oo00.OooOOO0;

    static {
        Oo0000.OooOoO(o0o0000.class, zzf);
    }

    private o0o0000() {
    }

    public static o0o0000 OooOooo(oOO0Oo00 bytes, Registry registry) {
        return Oo0000.OooOOo(zzf, bytes, registry);
    }

    public static o0OOo000 Oooo00o() {
        return (o0OOo000) zzf.OooOo0O();
    }

    // 1: initialized flag, 3: schema, 4: new message, 5: new builder, 6: default instance
    @Override
    protected final Object OooOoo0(int method, Object first, Object second) {
        int index = method - 1;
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
            return Oo0000.OooOoOO(zzf, "", objects);
        }
        return (byte) 1;
    }

    static void access$100(o0o0000 message, int value) {
        message.zzb = 0;
    }

    public final int OooOoo() {
        return zzb;
    }

    public final oOO0Oo00 OooOooO() {
        return zze;
    }
}
