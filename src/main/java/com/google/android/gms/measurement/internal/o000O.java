package com.google.android.gms.measurement.internal;

import unnamed.g27;

public final class o000O implements o0O0o {
    public static final o000O OooO00o = new o000O();

    /**
     * Singleton: the only instance is the static field, so the constructor stays private.
     */
    private o000O() {
    }

    @Override
    public final Object zza() {
        // Reads the holder's static field; the value itself is not used.
        o0O00000 ignored = o0O0000O.OooO0OO;
        // Returns the value from g27 unchanged, boxed as an Object by zza.
        return g27.OooO0O0();
    }
}
