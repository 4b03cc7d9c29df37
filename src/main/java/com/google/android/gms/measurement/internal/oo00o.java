/*
 * Shared single instance of o0O0o whose zza returns nz6.OooO00o() narrowed by an int cast and
 * boxed.
 */
package com.google.android.gms.measurement.internal;

import unnamed.nz6;

public final class oo00o implements o0O0o {
    public static final oo00o OooO00o = new oo00o();

    @Override
    public final Object zza() {
        o0O00000 flags = o0O0000O.OooO0OO;
        return (int) nz6.OooO00o();
    }

    private oo00o() {
    }
}
