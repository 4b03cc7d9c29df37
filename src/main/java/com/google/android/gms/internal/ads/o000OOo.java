/*
 * Message with a string zze, a nested o00O00 zzh, a nested o00O000, several ints (three starting
 * at 1000) and presence bits in zzb. Static access$000 and access$200 set zzh and zze with bits 8
 * and 1; OooOoo returns the shared default zzm created at class load.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o000OOo extends Oo0000<o000OOo, o0O0O00> implements MessageOrBuilder {
    static final o000OOo zzm;
    int zzb;
    private o00O000 zzf;
    private int zzg;
    o00O00 zzh;
    private int zzi;
    String zze = "";
    /**
     * zzj, zzk and zzl default to 1000 instead of 0.
     */
    private int zzj = 1000;
    private int zzk = 1000;
    private int zzl = 1000;

    static {
        zzm = new o000OOo();
        Oo0000.OooOoO(o000OOo.class, zzm);
    }

    private o000OOo() {
    }

    static void access$000(o000OOo message, o00O00 value) {
        // Null check first, so a null argument throws and leaves zzh and zzb unchanged.
        value.getClass();
        message.zzh = value;
        message.zzb |= 8;
    }

    @Override
    protected final Object OooOoo0(int method, Object arg1, Object arg2) {
        // method ids are one-based
        switch(method - 1) {
            // Id 5 gives a new o0O0O00 builder with a null tag; unlisted ids return null.
            case 0: {
                return (byte)1;
            }
            case 2: {
                return Oo0000.OooOoOO(o000OOo.zzm, "", new Object[]{"", "", "", "", "", "", "", o00000O0.OooO00o, "", o00000O0.OooO00o, "", o00000O0.OooO00o});
            }
            case 3: {
                return new o000OOo();
            }
            case 4: {
                return new o0O0O00(null);
            }
            case 5: {
                return o000OOo.zzm;
            }
        }

        return null;
    }

    public static o000OOo OooOoo() {
        return o000OOo.zzm;
    }

    static void access$200(o000OOo message, String value) {
        // Sets bit 1, then stores the string as given.
        message.zzb |= 1;
        message.zze = value;
    }
}
