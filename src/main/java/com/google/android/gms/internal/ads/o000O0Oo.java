/*
 * Message with two ints, two longs, two strings and a list of o000O00O messages, each non-list
 * field marked by a bit in zzb. The builder o000O0 obtained from OooOoo() writes through the
 * access$ methods; the list is replaced via Oo0000.OooOOOO when not modifiable before
 * oOO000.OooO0oo adds into it. The default instance zzl is created at class load and seeds the
 * builders.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;
import unnamed.ProtoList;

public final class o000O0Oo extends Oo0000<o000O0Oo, o000O0> implements MessageOrBuilder {
    static final o000O0Oo zzl;
    /**
     * Bits: 1 zzf, 2 zzg, 4 zzh, 8 zzi, 0x10 zzj, 0x20 zzk.
     */
    int zzb;
    int zzg;
    ProtoList<o000O00O> zze = Oo0000.OooOOO();
    long zzh;
    /**
     * Strings start empty rather than null, and both string setters reject null.
     */
    String zzj = "";
    String zzi = "";
    long zzk;
    int zzf;

    static {
        zzl = new o000O0Oo();
        Oo0000.OooOoO(o000O0Oo.class, zzl);
    }

    private o000O0Oo() {
    }

    public static o000O0 OooOoo() {
        return ((o000O0) zzl.OooOo0O());
    }

    static void access$000(o000O0Oo message, Iterable iterable) {
        ProtoList<o000O00O> list = message.zze;
        // make the list writable before adding
        if (!list.isModifiable()) {
            message.zze = Oo0000.OooOOOO(list);
        }
        // Adding goes into message.zze after the swap, not into the local list, which may still be
        // the old one.
        oOO000.OooO0oo(iterable, message.zze);
    }

    static void access$100(o000O0Oo message, String value) {
        // Throws NullPointerException on null before zzb or zzj change; access$200 does the same
        // for zzi.
        value.getClass();
        message.zzb |= 0x10;
        message.zzj = value;
    }

    static void access$200(o000O0Oo message, String value) {
        value.getClass();
        message.zzb |= 8;
        message.zzi = value;
    }

    @Override
    protected final Object OooOoo0(int method, Object arg1, Object arg2) {
        // method ids are one-based
        switch(method - 1) {
            // Id 3 returns a table that includes o000O00O.class, the type stored in zze; id 5
            // gives a new o000O0 with a null tag; unlisted ids return null.
            case 0: {
                return (byte)1;
            }
            case 2: {
                return Oo0000.OooOoOO(zzl, "", new Object[]{"", "", o000O00O.class, "", "", "", "", "", ""});
            }
            case 3: {
                return new o000O0Oo();
            }
            case 4: {
                return new o000O0(null);
            }
            case 5: {
                return zzl;
            }
        }

        return null;
    }

    static void access$400(o000O0Oo message, int value) {
        message.zzb |= 1;
        message.zzf = value;
    }

    static void access$500(o000O0Oo message, int value) {
        message.zzb |= 2;
        message.zzg = value;
    }

    static void access$600(o000O0Oo message, long value) {
        message.zzb |= 4;
        message.zzh = value;
    }

    static void access$700(o000O0Oo message, long value) {
        message.zzb |= 0x20;
        message.zzk = value;
    }
}
