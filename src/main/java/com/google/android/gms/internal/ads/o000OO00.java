package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o000OO00 extends Oo0000<o000OO00, o000O> implements MessageOrBuilder {
    static final o000OO00 zzg;
    private int zzb;
    private int zze;
    private int zzf;

    static {
        zzg = new o000OO00();
        Oo0000.OooOoO(o000OO00.class, zzg);
    }

    private o000OO00() {
    }

    @Override
    protected final Object OooOoo0(int method, Object arg1, Object arg2) {
        // method ids are one-based
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return Oo0000.OooOoOO(zzg, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new o000OO00();
            }
            case 4: {
                return new o000O(null);
            }
            case 5: {
                return zzg;
            }
        }

        return null;
    }
}
