package com.google.android.gms.measurement.internal;

import unnamed.c17;

public final class o00O00OO implements o0O0o {
    public static final o00O00OO OooO00o = new o00O00OO();

    /**
     * Singleton: the only instance is the static field, so the constructor stays private.
     */
    private o00O00OO() {
    }

    @Override
    public final Object zza() {
        // Reads the holder's static field; the value itself is not used.
        o0O00000 ignored = o0O0000O.OooO0OO;
        // Returns the value from c17 unchanged, boxed as an Object by zza.
        return c17.OooO0OO();
    }
}
