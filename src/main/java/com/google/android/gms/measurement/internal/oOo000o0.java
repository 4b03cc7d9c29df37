/*
 * When run, passes the captured listener to OoooO0 on the Oooo0() object of the service's OooOO0o
 * field.
 */
package com.google.android.gms.measurement.internal;

import unnamed.ResultListener;

final class oOo000o0 implements Runnable {
    final AppMeasurementDynamiteService OooOOO0;
    final ResultListener OooOO0o;

    oOo000o0(AppMeasurementDynamiteService service, ResultListener listener) {
        this.OooOOO0 = service;
        this.OooOO0o = listener;
    }

    @Override
    public final void run() {
        this.OooOOO0.OooOO0o.Oooo0().OoooO0(this.OooOO0o);
    }
}
