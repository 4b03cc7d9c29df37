/*
 * Shared single instance of o0O0o whose zza reads l37.OooO0OO() on each call, caching nothing.
 */
package com.google.android.gms.measurement.internal;

import unnamed.l37;

public final class oo0oOO0 implements o0O0o {
    public static final oo0oOO0 OooO00o = new oo0oOO0();

    @Override
    public final Object zza() {
        o0O00000 flags = o0O0000O.OooO0OO;
        return l37.OooO0OO();
    }

    private oo0oOO0() {
    }
}
