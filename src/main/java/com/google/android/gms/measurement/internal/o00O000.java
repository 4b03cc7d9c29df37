package com.google.android.gms.measurement.internal;

import unnamed.u17;

public final class o00O000 implements o0O0o {
    public static final o00O000 OooO00o = new o00O000();

    /**
     * Singleton: the only instance is the static field, so the constructor stays private.
     */
    private o00O000() {
    }

    @Override
    public final Object zza() {
        // Reads the holder's static field; the value itself is not used.
        o0O00000 ignored = o0O0000O.OooO0OO;
        // Returns the value from u17 unchanged, boxed as an Object by zza.
        return u17.OooO0O0();
    }
}
