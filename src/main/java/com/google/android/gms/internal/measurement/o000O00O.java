package com.google.android.gms.internal.measurement;

import unnamed.MessageOrBuilder;
import unnamed.ObjectList;

public final class o000O00O extends o0O00000 implements MessageOrBuilder {
    static final o000O00O zza;
    private int zzd;
    private int zze = 1;
    ObjectList zzf = o0O00000.OooOOOo();

    static {
        o000O00O item = new o000O00O();
        zza = item;
        o0O00000.OooOo0O(o000O00O.class, item);
    }

    private o000O00O() {
    }

    public static o000Oo0 OooOooo() {
        return (o000Oo0) zza.OooOoOO();
    }

    static void access$000(o000O00O message, o0000oo item) {
        item.getClass();
        ObjectList list = message.zzf;
        if (!list.isModifiable()) {
            message.zzf = o0O00000.OooOOo0(list);
        }
        message.zzf.add(item);
    }

    @Override
    protected final Object OooOooO(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", o000O00.OooO00o, "", o0000oo.class};
                return o0O00000.OooOOoo(zza, "", objects);
            case 3:
                return new o000O00O();
            case 4:
                return new o000Oo0(null);
            case 5:
                return zza;
        }
    }
}
