package com.google.android.gms.internal.measurement;

import java.util.List;

import unnamed.CounterSource;
import unnamed.MessageOrBuilder;
import unnamed.ObjectList;

public final class o000O0Oo extends o0O00000 implements MessageOrBuilder {
    static final o000O0Oo zza;
    CounterSource zzd = o0O00000.OooOOO();
    CounterSource zze = o0O00000.OooOOO();
    ObjectList zzf = o0O00000.OooOOOo();
    ObjectList zzg = o0O00000.OooOOOo();

    static {
        o000O0Oo item = new o000O0Oo();
        zza = item;
        o0O00000.OooOo0O(o000O0Oo.class, item);
    }

    private o000O0Oo() {
    }

    public static o000O0 Oooo0O0() {
        return (o000O0) zza.OooOoOO();
    }

    static void access$000(o000O0Oo message, Iterable iterable) {
        CounterSource list = message.zze;
        if (!list.isModifiable()) {
            message.zze = o0O00000.OooOOOO(list);
        }
        o00O00OO.OooO(iterable, message.zze);
    }

    static void access$100(o000O0Oo message, Iterable iterable) {
        CounterSource list = message.zzd;
        if (!list.isModifiable()) {
            message.zzd = o0O00000.OooOOOO(list);
        }
        o00O00OO.OooO(iterable, message.zzd);
    }

    static void access$200(o000O0Oo message) {
        message.zzd = o0O00000.OooOOO();
    }

    static void access$300(o000O0Oo message) {
        message.zze = o0O00000.OooOOO();
    }

    static void access$400(o000O0Oo message) {
        message.zzf = o0O00000.OooOOOo();
    }

    static void access$500(o000O0Oo message, int index) {
        message.Ooooo00();
        message.zzf.remove(index);
    }

    static void access$600(o000O0Oo message, Iterable iterable) {
        message.Ooooo0o();
        o00O00OO.OooO(iterable, message.zzg);
    }

    static void access$700(o000O0Oo message) {
        message.zzg = o0O00000.OooOOOo();
    }

    static void access$800(o000O0Oo message, int index) {
        message.Ooooo0o();
        message.zzg.remove(index);
    }

    final void Ooooo00() {
        ObjectList list = this.zzf;
        if (!list.isModifiable()) {
            this.zzf = o0O00000.OooOOo0(list);
        }
    }

    final void Ooooo0o() {
        ObjectList list = this.zzg;
        if (!list.isModifiable()) {
            this.zzg = o0O00000.OooOOo0(list);
        }
    }

    static void access$900(o000O0Oo message, Iterable iterable) {
        message.Ooooo00();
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
                Object[] objects = {"", "", "", o00000OO.class, "", o000O0O0.class};
                return o0O00000.OooOOoo(zza, "", objects);
            case 3:
                return new o000O0Oo();
            case 4:
                return new o000O0(null);
            case 5:
                return zza;
        }
    }

    public final int OooOooo() {
        return this.zzf.size();
    }

    public final o00000OO Oooo0(int index) {
        return (o00000OO) this.zzf.get(index);
    }

    public final int Oooo000() {
        return this.zze.size();
    }

    public final int Oooo00O() {
        return this.zzg.size();
    }

    public final int Oooo00o() {
        return this.zzd.size();
    }

    public final o000O0O0 Oooo0o(int index) {
        return (o000O0O0) this.zzg.get(index);
    }

    public static o000O0Oo Oooo0o0() {
        return zza;
    }

    public final List Oooo() {
        return this.zzg;
    }

    public final List Oooo0oO() {
        return this.zzf;
    }

    public final List Oooo0oo() {
        return this.zze;
    }

    public final List OoooO00() {
        return this.zzd;
    }
}
