/*
 * Runnable that, when run, passes its stored boolean to OooOO0 on the object that o0O0O0Oo.OooO00o
 * returns for the stored manager.
 */
package com.google.android.gms.measurement.internal;

final class o0O0oo0o implements Runnable {
    final o0O0O0Oo OooOOO0;
    final boolean OooOO0o;

    o0O0oo0o(o0O0O0Oo eventManager, boolean conditionEnabled) {
        this.OooOOO0 = eventManager;
        this.OooOO0o = conditionEnabled;
    }

    @Override
    public final void run() {
        o0O0O0Oo.OooO00o(this.OooOOO0).OooOO0(this.OooOO0o);
    }
}
