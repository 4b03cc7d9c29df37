/*
 * Holds two ints, a String zze that starts empty and a list zzf of oo000o taken from
 * Oo0000.OooOOO(), on the Oo0000 base with o00oO0o as its builder. Its instance fields are
 * private, and no accessors are declared here. The shared default zzh is handed to Oo0000.OooOoO
 * at class load and is returned for the default-instance code.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageContract;
import unnamed.ProtoList;

public final class o0ooOOo extends Oo0000<o0ooOOo, o00oO0o> implements MessageContract {
    static final o0ooOOo zzh = new o0ooOOo();
    private int zzb;
    private int zzg;
    private String zze = "";
    private ProtoList<oo000o> zzf = Oo0000.OooOOO();

    static {
        Oo0000.OooOoO(o0ooOOo.class, zzh);
    }

    private o0ooOOo() {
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
                        return zzh;
                    }
                    return new o00oO0o(null);
                }
                return new o0ooOOo();
            }
            // Besides the field entries, the array passes oo000o.class, the element type of zzf,
            // and o00000O0.OooO00o to OooOoOO.
            Object[] objects = {"", "", "", oo000o.class, "", o00000O0.OooO00o};
            return Oo0000.OooOoOO(zzh, "", objects);
        }
        return (byte) 1;
    }
}
