/*
 * Runnable that passes the stored tracker and time value to oOOOOo0O.OooOOO0, so that call runs
 * wherever this runnable is scheduled.
 */
package com.google.android.gms.measurement.internal;

final class oOO implements Runnable {

    final oOOOOo0O OooOOO0;
    final long OooOO0o;

    oOO(oOOOOo0O activityLifecycleTracker, long time) {
        this.OooOOO0 = activityLifecycleTracker;
        this.OooOO0o = time;

    }

    public void run() {
        oOOOOo0O.OooOOO0(this.OooOOO0, OooOO0o);
    }
}
