/*
 * Holds an entry with a nested o000oOoO, a nested OooOOOO, a boolean and a string, plus presence
 * bits in zzd. The getters for the nested messages return the shared default instance when the
 * field is unset, so they never return null. The string is set through the builder OooOO0, which
 * calls access$100.
 */
package com.google.android.gms.internal.measurement;

import unnamed.MessageLike;

public final class OooOO0O extends o0O00000 implements MessageLike {
    static final OooOO0O zza;
    int zzd;
    private o000oOoO zze;
    private OooOOOO zzf;
    private boolean zzg;
    String zzh = "";

    static {
        OooOO0O instance = new OooOO0O();
        zza = instance;
        o0O00000.OooOo0O(OooOO0O.class, instance);
    }

    private OooOO0O() {
    }

    // Answers the runtime's requests: initialization state, schema, new instance, builder and default instance.
    @Override
    protected final Object OooOooO(int i, Object argument, Object extra) {
        // i counts from 1, and the if chain sends request 1 and any value outside 0 to 5 to null.
        // For example, i = 2 gives null and i = 6 returns zza.
        int request = i - 1;
        if (request == 0) {
            return (byte) 1;
        }
        if (request == 2) {
            Object[] objects = {"", "", "", "", ""};
            return o0O00000.OooOOoo(zza, "", objects);
        } else if (request == 3) {
            return new OooOO0O();
        } else {
            if (request == 4) {
                return new OooOO0(null);
            }
            if (request != 5) {
                return null;
            }
            return zza;
        }
    }

    public final OooOOOO Oooo00O() {
        OooOOOO info = this.zzf;
        return info == null ? OooOOOO.Oooo000() : info;
    }

    public final o000oOoO Oooo00o() {
        o000oOoO resource = this.zze;
        return resource == null ? o000oOoO.Oooo00O() : resource;
    }

    static void access$100(OooOO0O entry, String value) {
        // Bit 8 is the one Oooo0oO tests, so Oooo0oO reads true after this call.
        entry.zzd |= 8;
        entry.zzh = value;
    }

    public static OooOO0O Oooo000() {
        return zza;
    }

    public final String Oooo0() {
        return this.zzh;
    }

    public final boolean Oooo0OO() {
        return this.zzg;
    }

    public final boolean Oooo0o() {
        return (this.zzd & 2) != 0;
    }

    public final boolean Oooo0o0() {
        return (this.zzd & 4) != 0;
    }

    public final boolean Oooo0oO() {
        return (this.zzd & 8) != 0;
    }

    public final boolean Oooo0oo() {
        return (this.zzd & 1) != 0;
    }
}
