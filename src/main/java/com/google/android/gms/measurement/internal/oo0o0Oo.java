/*
 * Shared single instance of o0O0o whose zza reads hz6.OooOo() on each call, caching nothing.
 */
package com.google.android.gms.measurement.internal;

import unnamed.hz6;

public final class oo0o0Oo implements o0O0o {
    public static final oo0o0Oo OooO00o = new oo0o0Oo();

    @Override
    public final Object zza() {
        o0O00000 flags = o0O0000O.OooO0OO;
        return hz6.OooOo();
    }

    private oo0o0Oo() {
    }
}
