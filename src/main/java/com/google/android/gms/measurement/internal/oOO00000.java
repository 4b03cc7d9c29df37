/*
 * Runnable that forwards the result callback, the stored o0ooOOo value and the event name to
 * OooOO0O. That method is called on the object returned by Oooo0() of the service's OooOO0o field,
 * so the call runs wherever this runnable is scheduled.
 */
package com.google.android.gms.measurement.internal;

import unnamed.ResultCallback;

final class oOO00000 implements Runnable {

    final AppMeasurementDynamiteService OooOOOO;
    final ResultCallback OooOO0o;
    final o0ooOOo OooOOO0;
    final String OooOOO;

    oOO00000(AppMeasurementDynamiteService appMeasurementDynamiteService, ResultCallback callback, o0ooOOo bundle, String eventName) {
        this.OooOOOO = appMeasurementDynamiteService;
        this.OooOO0o = callback;
        this.OooOOO0 = bundle;
        this.OooOOO = eventName;

    }

    public void run() {
        this.OooOOOO.OooOO0o.Oooo0().OooOO0O(this.OooOO0o, this.OooOOO0, this.OooOOO);
    }
}
