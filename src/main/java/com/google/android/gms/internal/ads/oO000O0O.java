/*
 * Holds an oO000Oo value zzb, an oO00000o value zze and an int zzf on the Oo0000 base, with
 * oO000O0 as its builder. The access$ helpers reject null nested values. access$200 stores ints
 * only after CodeMapper.toStoredValue, and Oooo0o later maps the stored value to a result code.
 * Getters for the nested values substitute each type's default when a value is unset. The shared
 * default zzg is handed to Oo0000.OooOoO at class load and is returned by Oooo00o and by the
 * default-instance code.
 */
package com.google.android.gms.internal.ads;

import unnamed.CodeMapper;
import unnamed.MessageContract;

public final class oO000O0O extends Oo0000<oO000O0O, oO000O0> implements MessageContract {
    static final oO000O0O zzg = new oO000O0O();
    oO000Oo zzb;
    oO00000o zze;
    int zzf;

    static {
        Oo0000.OooOoO(oO000O0O.class, zzg);
    }

    private oO000O0O() {

    }

    public static oO000O0 OooOooo() {
        return (oO000O0) zzg.OooOo0O();
    }

    static void access$000(oO000O0O message, oO000Oo value) {
        value.getClass();
        message.zzb = value;
    }

    static void access$100(oO000O0O message, oO00000o value) {
        value.getClass();
        message.zze = value;
    }

    static void access$200(oO000O0O message, int value) {
        // zzf keeps whatever CodeMapper produces, not the caller's int, so read it through Oooo0o
        // rather than directly.
        message.zzf = CodeMapper.toStoredValue(value);
    }

    public final oO000Oo OooOoo() {
        oO000Oo value = zzb;
        if (value == null) {
            return oO000Oo.OooOooo();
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
                        return zzg;
                    }
                    return new oO000O0(null);
                }
                return new oO000O0O();
            }
            Object[] objects = {"", "", ""};
            return Oo0000.OooOoOO(zzg, "", objects);
        }
        return (byte) 1;
    }

    public final oO00000o OooOooO() {
        oO00000o value = zze;
        if (value == null) {
            // An unset zze falls back to oO00000o.OooOooo(), that class's shared default.
            return oO00000o.OooOooo();
        }

        return value;
    }

    public static oO000O0O Oooo00o() {
        return zzg;
    }

    // Maps the stored value 0..3 back to 2..5; anything else reports 1.
    public final int Oooo0o() {
        int stored = this.zzf;
        // The preset 3 is what stored value 1 returns, since 1 takes no branch; 0 is used below as
        // the marker for an unrecognized stored value.
        int result = 3;
        if (stored != 0) {
            if (stored != 1) {
                if (stored != 2) {
                    if (stored != 3) {
                        result = 0;
                    } else {
                        result = 5;
                    }
                } else {
                    result = 4;
                }
            }
        } else {
            result = 2;
        }
        // Example: stored 7 sets result to 0 and returns 1, while stored 2 returns 4.
        if (result == 0) {
            return 1;
        }

        return result;
    }

}
