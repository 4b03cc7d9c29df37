/*
 * Runnable that captures an oO000 owner with an i and a t, and forwards both to a method chosen at
 * run time.
 */
package com.google.android.gms.measurement.internal;

final class oO00000o implements Runnable {
    final oO000 OooOOO;
    final i OooOO0o;
    final t OooOOO0;

    @Override
    public final void run() {
        oO000.o000o00o(this.OooOOO).OooO00o();

        // A null OooOoO0() routes to OooOOOo and any other value to OooOo0o; OooO00o runs first
        // either way.
        if (this.OooOO0o.OooOoO0() == null) {
            oO000.o000o00o(this.OooOOO).OooOOOo(this.OooOO0o, this.OooOOO0);
        } else {
            oO000.o000o00o(this.OooOOO).OooOo0o(this.OooOO0o, this.OooOOO0);
        }
    }

    oO00000o(final oO000 owner, final i event, final t result) {
        this.OooOOO = owner;
        this.OooOO0o = event;
        this.OooOOO0 = result;
    }
}
