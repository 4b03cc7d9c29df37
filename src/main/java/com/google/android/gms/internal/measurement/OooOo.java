/*
 * Holds a record with an int zze, a string zzf, a nested OooOO0O entry and three booleans, with
 * presence bits in zzd. New builders come from Oooo00O, which casts what zza.OooOoOO returns to
 * OooOo00, and that builder sets zzf through access$100. Oooo000 returns OooOO0O's shared default
 * when the entry is unset.
 */
package com.google.android.gms.internal.measurement;

import unnamed.MessageLike;

public final class OooOo extends o0O00000 implements MessageLike {
    static final OooOo zza;
    int zzd;
    private int zze;
    private OooOO0O zzg;
    private boolean zzh;
    private boolean zzi;
    private boolean zzj;
    String zzf = "";

    static {
        OooOo instance = new OooOo();
        zza = instance;
        o0O00000.OooOo0O(OooOo.class, instance);
    }

    private OooOo() {
    }

    public static OooOo00 Oooo00O() {
        return (OooOo00) zza.OooOoOO();
    }

    // Answers the runtime's requests: initialization state, schema, new instance, builder and default instance.
    @Override
    protected final Object OooOooO(int i, Object argument, Object extra) {
        // Example: i = 1 gives case 0 and byte 1, and i = 5 gives a new OooOo00, the type Oooo00O
        // casts to.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", "", ""};
                return o0O00000.OooOOoo(zza, "", objects);
            case 3:
                return new OooOo();
            case 4:
                return new OooOo00(null);
            case 5:
                return zza;
        }
    }

    public final OooOO0O Oooo000() {
        OooOO0O entry = this.zzg;
        return entry == null ? OooOO0O.Oooo000() : entry;
    }

    static void access$100(OooOo record, String value) {
        // Bit 2 marks zzf as set, while Oooo0oO and Oooo0oo test bits 1 and 32.
        record.zzd |= 2;
        record.zzf = value;
    }

    public final int OooOooo() {
        return this.zze;
    }

    public final String Oooo0() {
        return this.zzf;
    }

    public final boolean Oooo0OO() {
        return this.zzh;
    }

    public final boolean Oooo0o() {
        return this.zzj;
    }

    public final boolean Oooo0o0() {
        return this.zzi;
    }

    public final boolean Oooo0oO() {
        return (this.zzd & 1) != 0;
    }

    public final boolean Oooo0oo() {
        return (this.zzd & 32) != 0;
    }
}
