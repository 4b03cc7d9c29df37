/*
 * Holds a value of type o0O00o00 in zze, one of type oO00O0o0 in zzf and an int zzb, built on the
 * Oo0000 base with o0O00 as its builder. One shared instance, zzg, is the default. The static
 * block hands it to Oo0000.OooOoO at class load. Parsing and builder creation both start from it,
 * and OooOoo0 returns it for the default-instance code. The getters for zze and zzf fall back to
 * each type's default rather than returning null.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageContract;
import unnamed.Registry;

public final class o0OoO00O extends Oo0000<o0OoO00O, o0O00> implements MessageContract {
    static final o0OoO00O zzg = new o0OoO00O();
    int zzb;
    o0O00o00 zze;
    oO00O0o0 zzf;

    static {
        Oo0000.OooOoO(o0OoO00O.class, zzg);
    }

    private o0OoO00O() {

    }

    public static o0OoO00O Oooo00o(oOO0Oo00 bytes, Registry registry) {
        return Oo0000.OooOOo(zzg, bytes, registry);
    }

    public static o0O00 Oooo0O0() {
        return (o0O00) zzg.OooOo0O();
    }

    /**
     * value.getClass() throws NullPointerException on a null value before the assignment, so zze
     * is not set to null here; access$100 below does the same for zzf.
     */
    static void access$000(o0OoO00O message, o0O00o00 value) {
        value.getClass();
        message.zze = value;
    }

    static void access$100(o0OoO00O message, oO00O0o0 value) {
        value.getClass();
        message.zzf = value;
    }

    // 1: initialized flag, 3: schema, 4: new message, 5: new builder, 6: default instance
    @Override
    protected final Object OooOoo0(int method, Object first, Object second) {
        // Subtracting one puts the codes on indexes 0..5. Code 2 and any code outside 1..6 match
        // no branch and yield null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return zzg;
                    }
                    return new o0O00(null);
                }
                return new o0OoO00O();
            }
            Object[] objects = {"", "", ""};
            return Oo0000.OooOoOO(zzg, "", objects);
        }
        return (byte) 1;
    }

    public final o0O00o00 OooOooO() {
        o0O00o00 value = zze;
        if (value == null) {
            return o0O00o00.Oooo0OO();
        }

        return value;
    }

    public final oO00O0o0 OooOooo() {
        oO00O0o0 value = zzf;
        if (value == null) {
            return oO00O0o0.Oooo0OO();
        }

        return value;
    }

    public final int OooOoo() {
        return zzb;
    }
}
