/*
 * Message with an int, a nested o00O000 and presence bits in zzb, whose shared default zzg is made
 * at class load and handed to Oo0000.OooOoO. OooOoo0 gives Oo0000 the field table, new instances,
 * a new o000O000 builder or the default.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o000O0o extends Oo0000<o000O0o, o000O000> implements MessageOrBuilder {
    static final o000O0o zzg;
    private int zzb;
    private o00O000 zzf;
    private int zze;

    static {
        zzg = new o000O0o();
        Oo0000.OooOoO(o000O0o.class, zzg);
    }

    private o000O0o() {
    }

    @Override
    protected final Object OooOoo0(int method, Object arg1, Object arg2) {
        // method ids are one-based
        switch(method - 1) {
            // Id 2 and any id outside 1 to 6 return null.
            case 0: {
                return (byte)1;
            }
            case 2: {
                return Oo0000.OooOoOO(zzg, "", new Object[]{"", "", o00000O0.OooO00o, ""});
            }
            case 3: {
                return new o000O0o();
            }
            case 4: {
                return new o000O000(null);
            }
            case 5: {
                return zzg;
            }
        }

        return null;
    }
}
