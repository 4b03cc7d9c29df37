/*
 * Runnable that sends the stored o0ooOOo value through the remote measurement service using the
 * manager's OooOOO0 method. When OooOoo returns no service handle, the value is dropped and a
 * message is logged.
 */
package com.google.android.gms.measurement.internal;

import unnamed.IMeasurementService;
import unnamed.Preconditions2;

final class oOO000 implements Runnable {

    final oOO0O0O OooOOOo;
    final t OooOO0o;
    final boolean OooOOO0;
    final o0ooOOo OooOOO;
    final String OooOOOO;

    oOO000(oOO0O0O manager, boolean sameOrigin, t callback, boolean isEvent, o0ooOOo bundle, String idspace) {
        this.OooOOOo = manager;
        this.OooOO0o = callback;
        this.OooOOO0 = isEvent;
        this.OooOOO = bundle;
        this.OooOOOO = idspace;

    }

    public void run() {
        IMeasurementService methods = oOO0O0O.OooOoo(OooOOOo);
        if (methods == null) {
            OooOOOo.OooO00o_4.Oooo000().OooOOO0().OooO00o("Discarding data. Failed to send event to service");
            return;
        }

        Preconditions2.checkNotNull(OooOO0o);
        // If the flag stored from isEvent is true, null is sent in place of the stored value; with
        // isEvent false, OooOOO itself is sent.
        OooOOOo.OooOOO0(methods, OooOOO0 ? null : OooOOO, OooOO0o);

        oOO0O0O.Oooo0OO(OooOOOo);
    }
}
