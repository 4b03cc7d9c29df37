package com.google.android.gms.measurement.internal;

import unnamed.j47;

public final class o00O00 implements o0O0o {
    public static final o00O00 OooO00o = new o00O00();

    /**
     * Singleton: the only instance is the static field, so the constructor stays private.
     */
    private o00O00() {
    }

    @Override
    public final Object zza() {
        // Reads the holder's static field; the value itself is not used.
        o0O00000 ignored = o0O0000O.OooO0OO;
        // Returns the value from j47 unchanged, boxed as an Object by zza.
        return j47.OooO0O0();
    }
}
