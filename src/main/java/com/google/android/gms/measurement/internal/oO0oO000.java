/*
 * Runnable that asks the remote measurement service for a serialized payload built from the stored
 * o0ooOOo value and package name, then hands the result to a result callback. The service handle
 * comes from oOO0O0O.OooOoo, and the manager's Oooo0OO is called only after the remote call
 * returns.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

import unnamed.IMeasurementService;
import unnamed.ResultCallback;

final class oO0oO000 implements Runnable {

    final oOO0O0O OooOOOO;
    final o0ooOOo OooOO0o;
    final String OooOOO0;
    final ResultCallback OooOOO;

    oO0oO000(oOO0O0O manager, o0ooOOo bundle, String packageName, ResultCallback callback) {
        this.OooOOOO = manager;
        this.OooOO0o = bundle;
        this.OooOOO0 = packageName;
        this.OooOOO = callback;

    }

    public void run() {
        // Stays null when no service handle is available or the remote call throws, so the
        // callback then receives null.
        byte[] result = null;
        try {
            IMeasurementService methods = oOO0O0O.OooOoo(OooOOOO);
            if (methods == null) {
                OooOOOO.OooO00o_4.Oooo000().OooOOO0().OooO00o("Discarding data. Failed to send event to service to bundle");
            } else {
                result = methods.getSerializedPayload(OooOO0o, OooOOO0);
                oOO0O0O.Oooo0OO(OooOOOO);
            }
        } catch (RemoteException e) {
            OooOOOO.OooO00o_4.Oooo000().OooOOO0().OooO0O0("Failed to send event to the service to bundle", e);
        } finally {
            // The finally block runs on the success, not-connected and RemoteException paths
            // alike, so the callback gets a reply on each of them.
            o0OO0oO0 context = OooOOOO.OooO00o_4;
            context.Oooo0OO().OooOoo0(OooOOO, result);
        }
    }
}
