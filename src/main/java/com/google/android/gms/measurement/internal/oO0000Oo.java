/*
 * Runnable that, when run, calls OooO00o on the object from oO000.o000o00o for its owner, then
 * hands the stored t to OooOO0o.
 */
package com.google.android.gms.measurement.internal;

final class oO0000Oo implements Runnable {
    final oO000 OooOOO0;
    final t OooOO0o;

    @Override
    public final void run() {
        oO000.o000o00o(this.OooOOO0).OooO00o();
        oO000.o000o00o(this.OooOOO0).OooOO0o(this.OooOO0o);
    }

    oO0000Oo(final oO000 owner, final t result) {
        this.OooOOO0 = owner;
        this.OooOO0o = result;
    }
}
