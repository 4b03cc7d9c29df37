/*
 * Message holding eleven int fields, zzb among them as presence bits, and a nested o000OO00, read
 * and written by the base class Oo0000 through the table returned from OooOoo0. The static block
 * builds the default instance zzp once and hands it with the class to Oo0000.OooOoO.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o000O0O0 extends Oo0000<o000O0O0, o000OO0O> implements MessageOrBuilder {
    static final o000O0O0 zzp;
    private int zzb;
    private int zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    private int zzk;
    private int zzl;
    private int zzm;
    private int zzn;
    private o000OO00 zzo;
    /**
     * zze and zzf start at 1000, so a fresh instance differs from all-zero values for these two
     * fields.
     */
    private int zze = 1000;
    private int zzf = 1000;

    static {
        zzp = new o000O0O0();
        Oo0000.OooOoO(o000O0O0.class, zzp);
    }

    private o000O0O0() {
    }

    @Override
    protected final Object OooOoo0(int method, Object arg1, Object arg2) {
        // method ids are one-based
        switch(method - 1) {
            // Id 1 returns the byte 1 and id 5 a new o000OO0O builder with a null tag; unlisted
            // ids return null.
            case 0: {
                return (byte)1;
            }
            case 2: {
                return Oo0000.OooOoOO(zzp, "", new Object[]{"", "", o00000O0.OooO00o, "", o00000O0.OooO00o, "", "", "", "", "", "", "", "", ""});
            }
            case 3: {
                return new o000O0O0();
            }
            case 4: {
                return new o000OO0O(null);
            }
            case 5: {
                return zzp;
            }
        }

        return null;
    }
}
