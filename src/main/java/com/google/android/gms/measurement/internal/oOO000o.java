/*
 * Runnable that sends a conditional property held as OooO0o through the remote measurement service
 * via the manager's OooOOO0. When no service handle is available it logs a message and sends
 * nothing.
 */
package com.google.android.gms.measurement.internal;

import unnamed.IMeasurementService;
import unnamed.Preconditions2;

final class oOO000o implements Runnable {

    final oOO0O0O OooOOOo;
    final t OooOO0o;
    final boolean OooOOO0;
    final OooO0o OooOOO;
    final OooO0o OooOOOO;

    oOO000o(oOO0O0O manager, boolean sameApp, t request, boolean isConditionalProperty, OooO0o conditionalProperty, OooO0o copy) {
        this.OooOOOo = manager;
        this.OooOO0o = request;
        this.OooOOO0 = isConditionalProperty;
        this.OooOOO = conditionalProperty;
        this.OooOOOO = copy;

    }

    public void run() {
        IMeasurementService methods = oOO0O0O.OooOoo(OooOOOo);
        if (methods == null) {
            OooOOOo.OooO00o_4.Oooo000().OooOOO0().OooO00o("Discarding data. Failed to send conditional user property to service");
            return;
        }

        Preconditions2.checkNotNull(OooOO0o);
        // A true isConditionalProperty flag sends null; a false one sends the stored
        // conditionalProperty value.
        OooOOOo.OooOOO0(methods, OooOOO0 ? null : OooOOO, OooOO0o);

        oOO0O0O.Oooo0OO(OooOOOo);
    }
}
