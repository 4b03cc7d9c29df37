package com.google.android.gms.measurement.internal;

import unnamed.hz6;

public final class o000O0o implements o0O0o {
    public static final o000O0o OooO00o = new o000O0o();

    /**
     * Singleton: the only instance is the static field, so the constructor stays private.
     */
    private o000O0o() {
    }

    @Override
    public final Object zza() {
        // Reads the holder's static field; the value itself is not used.
        o0O00000 ignored = o0O0000O.OooO0OO;
        // Narrowed to int before boxing, so callers get an Integer and high bits are dropped.
        return (int) hz6.Oooo0O0();
    }
}
