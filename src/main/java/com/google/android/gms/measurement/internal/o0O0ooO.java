/*
 * Singleton o0O0o supplier: the private constructor keeps OooO00o as the only instance, and zza()
 * returns FlagValues.get().
 */
package com.google.android.gms.measurement.internal;

import unnamed.FlagValues;

public final class o0O0ooO implements o0O0o {
    public static final o0O0ooO OooO00o = new o0O0ooO();

    private o0O0ooO() {
    }

    @Override
    public final Object zza() {
        o0O00000 config = o0O0000O.OooO0OO;
        return FlagValues.get();
    }
}
