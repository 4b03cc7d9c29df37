/*
 * Runnable that calls OooO0O0() on its owner's OooOOO field when run.
 */
package com.google.android.gms.measurement.internal;

final class oO000Oo0 implements Runnable {

    final oOo000Oo OooOO0o;

    oO000Oo0(oOo000Oo owner) {
        this.OooOO0o = owner;
    }

    @Override
    public final void run() {
        OooOO0o.OooOOO.OooO0O0();
    }
}
