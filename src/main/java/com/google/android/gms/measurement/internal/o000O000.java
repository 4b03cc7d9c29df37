package com.google.android.gms.measurement.internal;

import unnamed.a27;

public final class o000O000 implements o0O0o {
    public static final o000O000 OooO00o = new o000O000();

    /**
     * Singleton: the only instance is the static field, so the constructor stays private.
     */
    private o000O000() {
    }

    @Override
    public final Object zza() {
        // Reads the holder's static field; the value itself is not used.
        o0O00000 ignored = o0O0000O.OooO0OO;
        // Narrowed to int before boxing, so callers get an Integer and high bits are dropped.
        return (int) a27.OooO0O0();
    }
}
