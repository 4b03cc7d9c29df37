package com.google.android.gms.measurement.internal;

import unnamed.f07;

public final class o00 implements o0O0o {
    public static final o00 OooO00o = new o00();

    /**
     * Singleton: the only instance is the static field, so the constructor stays private.
     */
    private o00() {
    }

    @Override
    public final Object zza() {
        // Reads the holder's static field; the value itself is not used.
        o0O00000 ignored = o0O0000O.OooO0OO;
        // Returns the value from f07 unchanged, boxed as an Object by zza.
        return f07.OooO0o0();
    }
}
