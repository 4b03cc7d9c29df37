package com.google.android.gms.measurement.internal;

import unnamed.x37;

public final class o00O000o implements o0O0o {
    public static final o00O000o OooO00o = new o00O000o();

    /**
     * Singleton: the only instance is the static field, so the constructor stays private.
     */
    private o00O000o() {
    }

    @Override
    public final Object zza() {
        // Reads the holder's static field; the value itself is not used.
        o0O00000 ignored = o0O0000O.OooO0OO;
        // Returns the value from x37 unchanged, boxed as an Object by zza.
        return x37.OooO0OO();
    }
}
