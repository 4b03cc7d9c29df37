/*
 * Runnable that calls the owner's OooOo0 with its stored timestamp and true, then passes a new
 * AtomicReference, holding null, to Oooo0().OoooO0O on the owner's OooO00o_4.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

final class oO00O0o implements Runnable {

    final long OooOO0o;
    final oOo000Oo OooOOO0;

    oO00O0o(oOo000Oo owner, final long timestamp) {
        this.OooOOO0 = owner;
        this.OooOO0o = timestamp;
    }

    @Override
    public final void run() {
        this.OooOOO0.OooOo0(this.OooOO0o, true);
        this.OooOOO0.OooO00o_4.Oooo0().OoooO0O(new AtomicReference<>());
    }
}
