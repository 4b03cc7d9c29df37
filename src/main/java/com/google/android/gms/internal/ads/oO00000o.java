/*
 * Holds a single oO00o00 value zzb on the Oo0000 base, with oO00000 as its builder: OooOooO starts
 * a builder and access$000 fills zzb. The shared default zze is handed to Oo0000.OooOoO at class
 * load. OooOooo and the default-instance code both return it. oO000O0O's getter OooOooO falls back
 * to OooOooo when its own field is null.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageContract;

public final class oO00000o extends Oo0000<oO00000o, oO00000> implements MessageContract {
    static final oO00000o zze = new oO00000o();
    oO00o00 zzb;

    static {
        Oo0000.OooOoO(oO00000o.class, zze);
    }

    private oO00000o() {

    }

    public static oO00000 OooOooO() {
        return (oO00000) zze.OooOo0O();
    }

    static void access$000(oO00000o message, oO00o00 value) {
        // Throws NullPointerException on null before assigning, so this path never stores null in
        // zzb.
        value.getClass();
        message.zzb = value;
    }
    public final oO00o00 OooOoo() {
        oO00o00 value = zzb;
        if (value == null) {
            // An unset zzb reads as oO00o00.Oooo00o() rather than null.
            return oO00o00.Oooo00o();
        }

        return value;
    }

    // 1: initialized flag, 3: schema, 4: new message, 5: new builder, 6: default instance
    @Override
    protected final Object OooOoo0(int method, Object first, Object second) {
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
                    return new oO00000(null);
                }
                return new oO00000o();
            }
            Object[] objects = {""};
            return Oo0000.OooOoOO(zze, "", objects);
        }
        return (byte) 1;
    }

    public static oO00000o OooOooo() {
        return zze;
    }
}
