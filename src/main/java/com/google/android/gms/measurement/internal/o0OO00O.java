/*
 * Runnable that forwards the captured owner, name and timestamp to o00OO000.access$100, so the
 * call happens on whichever thread later runs it.
 */
package com.google.android.gms.measurement.internal;

final class o0OO00O implements Runnable {
    final o00OO000 OooOOO;
    final String OooOO0o;
    final long OooOOO0;

    o0OO00O(o00OO000 owner, String name, long timestamp) {
        this.OooOOO = owner;
        this.OooOO0o = name;
        this.OooOOO0 = timestamp;
    }

    public final void run() {
        o00OO000.access$100(this.OooOOO, this.OooOO0o, this.OooOOO0);
    }
}
