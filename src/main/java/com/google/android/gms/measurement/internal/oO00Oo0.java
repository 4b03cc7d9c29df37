/*
 * Runnable that fills a shared AtomicReference with the result of
 * OooOo0().OooOOoo(OooOo0o().OooOOO(), o0O0000O.Oooo0o) on the owner's OooO00o_4, then notifies
 * one waiter.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

final class oO00Oo0 implements Runnable {

    final AtomicReference OooOO0o;
    final oOo000Oo OooOOO0;

    oO00Oo0(oOo000Oo owner, final AtomicReference reference) {
        this.OooOOO0 = owner;
        this.OooOO0o = reference;
    }

    @Override
    public final void run() {
        // notify() is legal only while holding this monitor; the finally block still wakes the
        // waiter if the lookup throws, and the exception then propagates.
        synchronized (this.OooOO0o) {
            try {
                this.OooOO0o.set(OooOOO0.OooO00o_4.OooOo0().OooOOoo(OooOOO0.OooO00o_4.OooOo0o().OooOOO(), o0O0000O.Oooo0o));
            }
            finally {
                // Wakes the thread waiting on the reference.
                this.OooOO0o.notify();
            }
        }
    }
}
