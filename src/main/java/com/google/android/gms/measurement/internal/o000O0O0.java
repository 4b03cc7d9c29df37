package com.google.android.gms.measurement.internal;

import unnamed.hz6;

public final class o000O0O0 implements o0O0o {
    public static final o000O0O0 OooO00o = new o000O0O0();

    /**
     * Singleton: the only instance is the static field, so the constructor stays private.
     */
    private o000O0O0() {
    }

    @Override
    public final Object zza() {
        // Reads the holder's static field; the value itself is not used.
        o0O00000 ignored = o0O0000O.OooO0OO;
        // Returns the value from hz6 unchanged, boxed as an Object by zza.
        return hz6.OooOoo();
    }
}
