/*
 * Holds a message with an int list and two int fields, with one shared default instance zzg
 * created when the class loads. Its dispatch method OooOoo0 gives the base class Oo0000 the field
 * table, fresh instances, a fresh o0000O00 builder or the default itself.
 */
package com.google.android.gms.internal.ads;

import unnamed.IntList;
import unnamed.MessageOrBuilder;

public final class o0000oo extends Oo0000<o0000oo, o0000O00> implements MessageOrBuilder {

    /**
     * Starts as the list from Oo0000.OooOO0O() rather than null.
     */
    private IntList zzf = Oo0000.OooOO0O();
    private int zzb;
    private int zze;

    static final o0000oo zzg;

    static {
        zzg = new o0000oo();
        Oo0000.OooOoO(o0000oo.class, zzg);
    }

    private o0000oo() {
    }

    @Override
    protected final Object OooOoo0(int method, Object arg0, Object arg1) {
        // method ids are one-based
        switch (method - 1) {
            // Id 1 returns the byte 1; id 2 and any unlisted id fall to default and return null.
            case 0:
                return (byte) 1;
            case 2:
                return Oo0000.OooOoOO(zzg, "", new Object[]{"", "", o00000O0.OooO00o, ""});
            case 3:
                return new o0000oo();
            case 4:
                return new o0000O00(null);
            case 5:
                return zzg;
            default:
                return null;
        }
    }
}
