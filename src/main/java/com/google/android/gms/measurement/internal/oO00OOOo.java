/*
 * Runnable that forwards the shared AtomicReference, null, the stored origin and name, and the
 * boolean flag to Oooo0().OoooOOO on the owner's OooO00o_4. Unlike the lookup tasks that lock the
 * reference, it neither synchronizes nor notifies itself.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

final class oO00OOOo implements Runnable {

    final boolean OooOOOO;
    final AtomicReference OooOO0o;
    final String OooOOO0;
    final String OooOOO;
    final oOo000Oo OooOOOo;

    oO00OOOo(oOo000Oo owner, final AtomicReference reference, final String ignored, final String origin, final String name, final boolean includeInternal) {
        this.OooOOOo = owner;
        this.OooOO0o = reference;
        this.OooOOO0 = origin;
        this.OooOOO = name;
        this.OooOOOO = includeInternal;
    }

    @Override
    public final void run() {
        OooOOOo.OooO00o_4.Oooo0().OoooOOO(this.OooOO0o, null, this.OooOOO0, this.OooOOO, this.OooOOOO);
    }
}
