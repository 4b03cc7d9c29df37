/*
 * Runnable that, when run, hands its stored owner and long value to the static o00OO000.OooO0o.
 */
package com.google.android.gms.measurement.internal;

final class o000OO0O implements Runnable {
    final o00OO000 OooOOO0;
    final long OooOO0o;

    o000OO0O(o00OO000 owner, long time) {
        this.OooOOO0 = owner;
        this.OooOO0o = time;
    }

    @Override
    public final void run() {
        o00OO000.OooO0o(this.OooOOO0, this.OooOO0o);
    }
}
