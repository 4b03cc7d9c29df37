/*
 * Runnable that reads filtered properties from the remote measurement service for a package name
 * and idspace, then delivers a list to a result callback. The service's result passes through
 * n.OooOOo0 before it is kept. The manager's Oooo0OO is called only after that call succeeds.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

import java.util.ArrayList;

import unnamed.IMeasurementService;
import unnamed.Preconditions2;
import unnamed.ResultCallback;

final class oOO00O0 implements Runnable {

    final oOO0O0O OooOOOo;
    final String OooOO0o;
    final String OooOOO0;
    final t OooOOO;
    final ResultCallback OooOOOO;

    oOO00O0(oOO0O0O manager, String packageName, String idspace, t request, ResultCallback callback) {
        this.OooOOOo = manager;
        this.OooOO0o = packageName;
        this.OooOOO0 = idspace;
        this.OooOOO = request;
        this.OooOOOO = callback;

    }

    public void run() {
        // Starts as an empty list, so a missing service handle or a RemoteException still reaches
        // the callback as an empty result rather than null.
        ArrayList result = new ArrayList();
        try {
            IMeasurementService methods = oOO0O0O.OooOoo(OooOOOo);
            if (methods == null) {
                OooOOOo.OooO00o_4.Oooo000().OooOOO0().OooO0OO("Failed to get conditional properties; not connected to service", this.OooOO0o, this.OooOOO0);
            } else {
                Preconditions2.checkNotNull(OooOOO);
                result = n.OooOOo0(methods.getUserPropertiesFiltered(this.OooOO0o, this.OooOOO0, OooOOO));
                oOO0O0O.Oooo0OO(OooOOOo);
            }
        } catch (RemoteException e) {
            OooOOOo.OooO00o_4.Oooo000().OooOOO0().OooO0Oo("Failed to get conditional properties; remote exception", this.OooOO0o, this.OooOOO0, e);
        } finally {
            // The finally block runs on every path above, so the callback is handed the empty list
            // when the service was unreachable or the call failed.
            o0OO0oO0 context = OooOOOo.OooO00o_4;
            context.Oooo0OO().OooOoO(OooOOOO, result);
        }
    }
}
