/*
 * Runnable that fetches properties from the remote measurement service into a shared
 * AtomicReference and wakes a thread waiting on that reference. It holds the reference's monitor
 * for the whole run and stores either the service's result or an empty list. Because notify is
 * called in finally, a waiter blocked on the same object resumes after success, after the early
 * return when no service handle is available, and after a RemoteException.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.IMeasurementService;
import unnamed.Preconditions2;

final class oOO00 implements Runnable {

    final oOO0O0O OooOOOo;
    final AtomicReference OooOO0o;
    final String OooOOO0;
    final String OooOOO;
    final t OooOOOO;

    oOO00(oOO0O0O manager, AtomicReference atomicReference, String searchForDeprecated, String searchForInternal, String filter, t callback) {
        this.OooOOOo = manager;
        this.OooOO0o = atomicReference;
        this.OooOOO0 = searchForInternal;
        this.OooOOO = filter;
        this.OooOOOO = callback;

    }

    public void run() {
        // notify may only be called by the thread that owns this monitor, or Java throws
        // IllegalMonitorStateException. Holding it for the whole body also makes the set happen
        // before the waiter can reacquire the lock and read the reference.
        synchronized (this.OooOO0o) {
            try {
                IMeasurementService methods = oOO0O0O.OooOoo(OooOOOo);
                if (methods == null) {
                    OooOOOo.OooO00o_4.Oooo000().OooOOO0().OooO0Oo("(legacy) Failed to get conditional properties; not connected to service", null, this.OooOOO0, this.OooOOO);
                    this.OooOO0o.set(Collections.emptyList());
                    return;
                }
                if (TextUtils.isEmpty(null)) {
                    Preconditions2.checkNotNull(this.OooOOOO);
                    this.OooOO0o.set(methods.getUserPropertiesFiltered(this.OooOOO0, this.OooOOO, this.OooOOOO));
                } else {
                    this.OooOO0o.set(methods.getConditionalUserProperties(null, this.OooOOO0, this.OooOOO));
                }
                oOO0O0O.Oooo0OO(OooOOOo);
            } catch (RemoteException e) {
                OooOOOo.OooO00o_4.Oooo000().OooOOO0().OooO0Oo("(legacy) Failed to get conditional properties; remote exception", null, this.OooOOO0, e);
                this.OooOO0o.set(Collections.emptyList());
            } finally {
                this.OooOO0o.notify();
            }
        }
    }
}
