/*
 * Stores in a shared AtomicReference the OooOo0().OooOOO0 result for the OooOo0o().OooOOO() value
 * and o0O0000O.Oooo0oO. It holds the reference's monitor and notifies in finally, so a waiter
 * wakes even if the lookup throws.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

final class oOOoOOO0 implements Runnable {
    final oOo000Oo OooOOO0;
    final AtomicReference OooOO0o;

    oOOoOOO0(oOo000Oo appMeasurementImpl, AtomicReference atomicReference) {
        this.OooOOO0 = appMeasurementImpl;
        this.OooOO0o = atomicReference;
    }

    @Override
    public final void run() {
        synchronized (this.OooOO0o) {
            try {
                this.OooOO0o.set(this.OooOOO0.OooO00o_4.OooOo0().OooOOO0(this.OooOOO0.OooO00o_4.OooOo0o().OooOOO(), o0O0000O.Oooo0oO));
            } finally {
                this.OooOO0o.notify();
            }
        }
    }
}
