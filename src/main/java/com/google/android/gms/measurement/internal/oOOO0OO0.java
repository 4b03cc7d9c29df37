/*
 * Captures a listener, two strings and a boolean. When run, it passes all four unchanged to
 * o000oOoO on the Oooo0() object of the service's OooOO0o field.
 */
package com.google.android.gms.measurement.internal;

import unnamed.ResultListener;

final class oOOO0OO0 implements Runnable {
    final AppMeasurementDynamiteService OooOOOo;
    final ResultListener OooOO0o;
    final String OooOOO0;
    final String OooOOO;
    final boolean OooOOOO;

    oOOO0OO0(AppMeasurementDynamiteService service, ResultListener listener, String name, String origin, boolean enabled) {
        this.OooOOOo = service;
        this.OooOO0o = listener;
        this.OooOOO0 = name;
        this.OooOOO = origin;
        this.OooOOOO = enabled;
    }

    @Override
    public final void run() {
        this.OooOOOo.OooOO0o.Oooo0().o000oOoO(this.OooOO0o, this.OooOOO0, this.OooOOO, this.OooOOOO);
    }
}
