/*
 * Runnable that loads user properties from the remote measurement service into a shared
 * AtomicReference while holding that reference's monitor. It then calls notify so that a thread
 * waiting on the same object can read the result. A missing service handle and a RemoteException
 * both log the searchForInternal string and store an empty list. The finally block still notifies
 * after the early return.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.IMeasurementService;
import unnamed.Preconditions2;

final class oOO00OO implements Runnable {

    final oOO0O0O OooOOo0;
    final AtomicReference OooOO0o;
    final String OooOOO0;
    final String OooOOO;
    final t OooOOOO;
    final boolean OooOOOo;

    oOO00OO(oOO0O0O manager, AtomicReference atomicReference, String searchForDeprecated, String searchForInternal, String idspace, t oldRequest, boolean includeInternal) {
        this.OooOOo0 = manager;
        this.OooOO0o = atomicReference;
        this.OooOOO0 = searchForInternal;
        this.OooOOO = idspace;
        this.OooOOOO = oldRequest;
        this.OooOOOo = includeInternal;

    }

    public void run() {
        // notify may only be called by the monitor's owner, so the whole body runs inside this
        // block.
        synchronized (this.OooOO0o) {
            try {
                IMeasurementService methods = oOO0O0O.OooOoo(OooOOo0);
                if (methods == null) {
                    OooOOo0.OooO00o_4.Oooo000().OooOOO0().OooO0Oo("(legacy) Failed to get user properties; not connected to service", null, this.OooOOO0, this.OooOOO);
                    this.OooOO0o.set(Collections.emptyList());
                    return;
                }
                if (TextUtils.isEmpty(null)) {
                    Preconditions2.checkNotNull(this.OooOOOO);
                    // The includeInternal flag kept in OooOOOo is passed along with the stored
                    // searchForInternal and idspace strings and the checked request.
                    this.OooOO0o.set(methods.getUserPropertiesWithFlag(this.OooOOO0, this.OooOOO, this.OooOOOo, this.OooOOOO));
                } else {
                    this.OooOO0o.set(methods.getUserProperties(null, this.OooOOO0, this.OooOOO, this.OooOOOo));
                }
                oOO0O0O.Oooo0OO(OooOOo0);
            } catch (RemoteException e) {
                OooOOo0.OooO00o_4.Oooo000().OooOOO0().OooO0Oo("(legacy) Failed to get user properties; remote exception", null, this.OooOOO0, e);
                this.OooOO0o.set(Collections.emptyList());
            } finally {
                this.OooOO0o.notify();
            }
        }
    }
}
