/*
 * Shared single instance of o0O0o whose zza reads m27.OooO0o0() on each call, caching nothing.
 */
package com.google.android.gms.measurement.internal;

import unnamed.m27;

public final class oo0O implements o0O0o {
    public static final oo0O OooO00o = new oo0O();

    @Override
    public final Object zza() {
        o0O00000 flags = o0O0000O.OooO0OO;
        return m27.OooO0o0();
    }

    private oo0O() {
    }
}
