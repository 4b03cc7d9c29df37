package com.google.android.gms.measurement.internal;

import unnamed.a27;

public final class o0000O implements o0O0o {
    public static final o0000O OooO00o = new o0000O();

    /**
     * Singleton: the only instance is the static field, so the constructor stays private.
     */
    private o0000O() {
    }

    @Override
    public final Object zza() {
        // Reads the holder's static field; the value itself is not used.
        o0O00000 ignored = o0O0000O.OooO0OO;
        // Returns the value from a27 unchanged, boxed as an Object by zza.
        return a27.OooO0o();
    }
}
