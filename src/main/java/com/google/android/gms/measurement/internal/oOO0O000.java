/*
 * Runnable that synchronizes on the connection manager and first calls oOO0O0O0.OooO00o with
 * false. Only if the manager's OooOo0() then returns false does it log the connection and pass the
 * stored IMeasurementService to OooOOoo.
 */
package com.google.android.gms.measurement.internal;

import unnamed.IMeasurementService;

final class oOO0O000 implements Runnable {

    final oOO0O0O0 OooOOO0;
    final IMeasurementService OooOO0o;

    oOO0O000(oOO0O0O0 connectionManager, IMeasurementService service) {
        this.OooOOO0 = connectionManager;
        this.OooOO0o = service;

    }

    public void run() {
        synchronized (this.OooOOO0) {
            oOO0O0O0.OooO00o(this.OooOOO0, false);
            if (!this.OooOOO0.OooO0OO.OooOo0()) {
                this.OooOOO0.OooO0OO.OooO00o_4.Oooo000().OooOO0o().OooO00o("Connected to remote service");
                this.OooOOO0.OooO0OO.OooOOoo(this.OooOO0o);
            }
        }
    }
}
