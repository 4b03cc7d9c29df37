/*
 * Callable that calls OooO00o on the object from oO000.o000o00o, then returns what
 * OoooOOO().Ooooo0o gives for its stored string.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.Callable;

final class oO0000O implements Callable {
    final oO000 OooO0O0;
    final String OooO00o;

    @Override
    public final Object call() {
        oO000.o000o00o(this.OooO0O0).OooO00o();
        return oO000.o000o00o(this.OooO0O0).OoooOOO().Ooooo0o(this.OooO00o);
    }

    oO0000O(final oO000 owner, final String key) {
        this.OooO0O0 = owner;
        this.OooO00o = key;
    }
}
