/*
 * Holds an int code zze, a boolean and three strings, with presence bits 1, 2, 4, 8 and 16 in zzd,
 * each read by its own getter. Its schema objects include the OooOOO predicate, which accepts only
 * numbers that ValueCodes maps to a nonzero code. OooO and OooOO0O return this class's zza through
 * Oooo000 when their OooOOOO field is unset.
 */
package com.google.android.gms.internal.measurement;

import unnamed.MessageLike;
import unnamed.ValueCodes;

public final class OooOOOO extends o0O00000 implements MessageLike {
    static final OooOOOO zza;
    private int zzd;
    private int zze;
    private boolean zzf;
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";

    static {
        OooOOOO instance = new OooOOOO();
        zza = instance;
        o0O00000.OooOo0O(OooOOOO.class, instance);
    }

    private OooOOOO() {
    }

    // Answers the runtime's requests: initialization state, schema, new instance, builder and default instance.
    @Override
    protected final Object OooOooO(int i, Object argument, Object extra) {
        int request = i - 1;
        if (request == 0) {
            return (byte) 1;
        }
        if (request == 2) {
            // OooOOO.OooO00o is the shared predicate instance, not a class like the entries other
            // schemas list.
            Object[] objects = {"", "", OooOOO.OooO00o, "", "", "", ""};
            return o0O00000.OooOOoo(zza, "", objects);
        } else if (request == 3) {
            return new OooOOOO();
        } else {
            if (request == 4) {
                return new OooOOO0(null);
            }
            if (request != 5) {
                return null;
            }
            return zza;
        }
    }

    public static OooOOOO Oooo000() {
        return zza;
    }

    // An unknown value falls back to 1.
    public final int Oooo() {
        // Because 0 is swapped for 1, this getter never returns 0, and an unset zze yields 1
        // whenever fromNumber gives 0 for it.
        int code = ValueCodes.fromNumber(this.zze);
        return code == 0 ? 1 : code;
    }

    public final String Oooo0() {
        return this.zzh;
    }

    public final String Oooo00O() {
        return this.zzg;
    }

    public final String Oooo00o() {
        return this.zzi;
    }

    public final boolean Oooo0O0() {
        return this.zzf;
    }

    public final boolean Oooo0OO() {
        return (this.zzd & 1) != 0;
    }

    public final boolean Oooo0o() {
        return (this.zzd & 2) != 0;
    }

    public final boolean Oooo0o0() {
        return (this.zzd & 4) != 0;
    }

    public final boolean Oooo0oO() {
        return (this.zzd & 16) != 0;
    }

    public final boolean Oooo0oo() {
        return (this.zzd & 8) != 0;
    }
}
