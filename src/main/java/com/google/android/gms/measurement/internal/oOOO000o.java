/*
 * Defers a call to the static pause handler oOOOOo0O.OooOO0o, passing the stored tracker and time
 * when run.
 */
package com.google.android.gms.measurement.internal;

final class oOOO000o implements Runnable {

    final long OooOO0o;
    final oOOOOo0O OooOOO0;

    oOOO000o(oOOOOo0O tracker, long time) {
        this.OooOOO0 = tracker;
        this.OooOO0o = time;
    }

    @Override
    public final void run() {
        oOOOOo0O.OooOO0o(this.OooOOO0, this.OooOO0o);
    }
}
