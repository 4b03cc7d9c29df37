package com.google.android.gms.internal.ads;

import unnamed.MessageMarker;

public final class o00O0O extends Oo0000<o00O0O, o0OoOo0> implements MessageMarker {
    static final o00O0O zzh = new o00O0O();
    int zzb;
    boolean zze;
    int zzg;
    boolean zzf;

    static {
        Oo0000.OooOoO(o00O0O.class, zzh);
    }

    private o00O0O() {
    }

    public static o0OoOo0 OooOoo() {
        return (o0OoOo0) zzh.OooOo0O();
    }

    // Operation 1 gives the initialized flag, 3 the message info, 4 a new instance, 5 a new builder, 6 the default instance.
    @Override
    protected final Object OooOoo0(int i, Object input, Object extra) {
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            Object[] objects = {"", "", "", ""};
            return Oo0000.OooOoOO(zzh, "", objects);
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

    static void access$200(o00O0O message, boolean value) {
        message.zzb |= 2;
        message.zzf = value;
    }

    static void access$300(o00O0O message, int value) {
        message.zzb |= 4;
        message.zzg = value;
    }
}
