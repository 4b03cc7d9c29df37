package com.google.android.gms.internal.measurement;

import java.util.List;

import unnamed.CounterSource;
import unnamed.MessageOrBuilder;

public final class o000O0O0 extends o0O00000 implements MessageOrBuilder {
    static final o000O0O0 zza;
    int zzd;
    int zze;
    CounterSource zzf = o0O00000.OooOOO();

    static {
        o000O0O0 item = new o000O0O0();
        zza = item;
        o0O00000.OooOo0O(o000O0O0.class, item);
    }

    private o000O0O0() {
    }

    public static o000OO0O Oooo00o() {
        return (o000OO0O) zza.OooOoOO();
    }

    static void access$000(o000O0O0 message, Iterable iterable) {
        CounterSource list = message.zzf;
        if (!list.isModifiable()) {
            message.zzf = o0O00000.OooOOOO(list);
        }
        o00O00OO.OooO(iterable, message.zzf);
    }

    @Override
    protected final Object OooOooO(int visitType, Object arg0, Object arg1) {
        switch (visitType - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return o0O00000.OooOOoo(zza, "", objects);
            case 3:
                return new o000O0O0();
            case 4:
                return new o000OO0O(null);
            case 5:
                return zza;
        }
    }

    public final int OooOooo() {
        return this.zzf.size();
    }

    public final long Oooo00O(int index) {
        return this.zzf.readLong(index);
    }

    static void access$200(o000O0O0 message, int value) {
        message.zzd |= 1;
        message.zze = value;
    }

    public final int Oooo000() {
        return this.zze;
    }

    public final List Oooo0O0() {
        return this.zzf;
    }

    public final boolean Oooo0o() {
        return (this.zzd & 1) != 0;
    }
}
