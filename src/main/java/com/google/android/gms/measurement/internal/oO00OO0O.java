/*
 * Runnable that, when run, calls Oooo0().OoooOO0 on the owner's OooO00o_4 with the shared
 * AtomicReference, null, and the stored origin and name. The creator keeps the same
 * AtomicReference, so anything that call stores in it is visible to the creator.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

final class oO00OO0O implements Runnable {

    final AtomicReference OooOO0o;
    final String OooOOO0;
    final String OooOOO;
    final oOo000Oo OooOOOO;

    oO00OO0O(oOo000Oo owner, final AtomicReference reference, final String ignored, final String origin, final String name) {
        this.OooOOOO = owner;
        this.OooOO0o = reference;
        this.OooOOO0 = origin;
        this.OooOOO = name;
    }

    @Override
    public final void run() {
        OooOOOO.OooO00o_4.Oooo0().OoooOO0(this.OooOO0o, null, this.OooOOO0, this.OooOOO);
    }
}
