/*
 * Holds an o0O0O0o0 value zzb and an int zze on the Oo0000 base, with o0O0O0O as its builder. The
 * shared default zzf is handed to Oo0000.OooOoO at class load and is the starting point for
 * parsing and builder creation. Both Oooo0O0 and OooOoo0 return it, the latter for the
 * default-instance code.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageContract;
import unnamed.Registry;

public final class o0oO0O0o extends Oo0000<o0oO0O0o, o0O0O0O> implements MessageContract {
    static final o0oO0O0o zzf = new o0oO0O0o();
    o0O0O0o0 zzb;
    int zze;


    static {
        Oo0000.OooOoO(o0oO0O0o.class, zzf);
    }

    private o0oO0O0o() {
    }

    public static o0oO0O0o OooOooo(oOO0Oo00 bytes, Registry registry) {
        return Oo0000.OooOOo(zzf, bytes, registry);
    }


    public static o0O0O0O Oooo00o() {
        return (o0O0O0O) zzf.OooOo0O();
    }

    /**
     * getClass() throws NullPointerException on a null value, leaving zzb unchanged.
     */
    static void access$000(o0oO0O0o message, o0O0O0o0 value) {
        value.getClass();
        message.zzb = value;
    }


    /**
     * When zzb was never set, this answers o0O0O0o0.OooOooo() instead of null.
     */
    public final o0O0O0o0 OooOoo() {
        o0O0O0o0 value = zzb;
        if(value == null) {
            return o0O0O0o0.OooOooo();
        }

        return value;
    }

    // 1: initialized flag, 3: schema, 4: new message, 5: new builder, 6: default instance
    @Override
    protected final Object OooOoo0(int method, Object first, Object second) {
        // Example: code 4 gives index 3 and a new empty instance, while code 2 or 7 falls through
        // to null.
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
                    return new o0O0O0O(null);
                }
                return new o0oO0O0o();
            }
            Object[] objects = {"", ""};
            return Oo0000.OooOoOO(zzf, "", objects);
        }
        return (byte) 1;
    }

    public static o0oO0O0o Oooo0O0() {
        return zzf;
    }

    public final int OooOooO() {
        return zze;
    }
}
