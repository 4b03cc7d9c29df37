/*
 * Holds one oO000O0O value zzb on the Oo0000 base, with oO0000Oo as its builder. OooOooO parses
 * from bytes, OooOooo starts a builder, access$000 fills zzb and OooOoo reads it back. The shared
 * default zze is handed to Oo0000.OooOoO at class load and is the starting point for parsing and
 * building.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageContract;
import unnamed.Registry;

public final class oO0000o0 extends Oo0000<oO0000o0, oO0000Oo> implements MessageContract {
    static final oO0000o0 zze = new oO0000o0();
    oO000O0O zzb;

    static {
        Oo0000.OooOoO(oO0000o0.class, zze);
    }

    private oO0000o0() {
    }

    public static oO0000o0 OooOooO(oOO0Oo00 bytes, Registry registry) {
        return Oo0000.OooOOo(zze, bytes, registry);
    }

    public static oO0000Oo OooOooo() {
        return (oO0000Oo) zze.OooOo0O();
    }

    static void access$000(oO0000o0 message, oO000O0O value) {
        value.getClass();
        message.zzb = value;
    }

    /**
     * An unset zzb yields oO000O0O.Oooo00o(), which returns that class's static final default zzg,
     * so this getter does not return null.
     */
    public final oO000O0O OooOoo() {
        oO000O0O value = zzb;
        if (value == null) {
            return oO000O0O.Oooo00o();
        }

        return value;
    }

    // 1: initialized flag, 3: schema, 4: new message, 5: new builder, 6: default instance
    @Override
    protected final Object OooOoo0(int method, Object first, Object second) {
        // Code 6 gives index 5 and the shared zze; code 2 gives index 1 and null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return zze;
                    }
                    return new oO0000Oo(null);
                }
                return new oO0000o0();
            }
            Object[] objects = {""};
            return Oo0000.OooOoOO(zze, "", objects);
        }
        return (byte) 1;
    }
}
