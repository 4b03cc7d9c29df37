/*
 * Fires from the tracker's Handler after the delay. Rather than doing the background work itself,
 * it hands a new oOOO00 wrapping this task to Oooo0oo().OooOo0.
 */
package com.google.android.gms.measurement.internal;

final class oOOO00Oo implements Runnable {

    final oOOO00o0 OooOOO;
    final long OooOO0o;
    final long OooOOO0;

    oOOO00Oo(oOOO00o0 timer, long startTime, long endTime) {
        this.OooOOO = timer;
        this.OooOO0o = startTime;
        this.OooOOO0 = endTime;
    }

    @Override
    public final void run() {
        this.OooOOO.OooO0O0.OooO00o_4.Oooo0oo().OooOo0(new oOOO00(this));
    }
}
