/*
 * Runnable that captures an origin, name, value and timestamp and, when run, hands all four in
 * that order to the owner's Oooo0O0. The fields are final, so the call uses the references given
 * when the task was created.
 */
package com.google.android.gms.measurement.internal;

final class oO00O0o0 implements Runnable {

    final long OooOOOO;
    final Object OooOOO;
    final String OooOO0o;
    final String OooOOO0;

    final oOo000Oo OooOOOo;

    oO00O0o0(oOo000Oo owner, final String origin, final String name, final Object value, final long timestamp) {
        this.OooOOOo = owner;
        this.OooOO0o = origin;
        this.OooOOO0 = name;
        this.OooOOO = value;
        this.OooOOOO = timestamp;
    }

    @Override
    public final void run() {
        this.OooOOOo.Oooo0O0(this.OooOO0o, this.OooOOO0, this.OooOOO, this.OooOOOO);
    }
}
