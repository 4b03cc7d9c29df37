/*
 * Runnable that captures an o00OO000 object, a string and a long. Whenever run() is invoked, it
 * passes all three to the static o00OO000.access$000.
 */
package com.google.android.gms.measurement.internal;

final class OooO00o
        implements Runnable {

    OooO00o(
            o00OO000 owner,
            String name,
            long time) {
        super();
        OooOOO = owner;
        OooOO0o = name;
        OooOOO0 = time;
    }

    @Override
    public final void run() {
        o00OO000 tracker = OooOOO;
        String name = OooOO0o;
        long time = OooOOO0;
        o00OO000.access$000(tracker, name, time);
    }

    final String OooOO0o;
    final o00OO000 OooOOO;
    final long OooOOO0;
}
