/*
 * Runs three calls on the held container in a fixed order: OooO00o, then ooOO with the wrapped
 * task, then OooOo.
 */
package com.google.android.gms.measurement.internal;

final class oOO0OoO0 implements Runnable {
    final f OooOO0o;
    final Runnable OooOOO0;

    oOO0OoO0(ooooO0O0 handler, f container, Runnable task) {
        this.OooOO0o = container;
        this.OooOOO0 = task;
    }

    @Override
    public final void run() {
        this.OooOO0o.OooO00o();
        this.OooOO0o.ooOO(this.OooOOO0);
        this.OooOO0o.OooOo();
    }
}
