/*
 * Shared single instance of o0O0o whose zza reads hz6.OooOooO() on each call, caching nothing.
 */
package com.google.android.gms.measurement.internal;

import unnamed.hz6;

public final class oo00oO implements o0O0o {
    public static final oo00oO OooO00o = new oo00oO();

    @Override
    public final Object zza() {
        o0O00000 flags = o0O0000O.OooO0OO;
        return hz6.OooOooO();
    }

    private oo00oO() {
    }
}
