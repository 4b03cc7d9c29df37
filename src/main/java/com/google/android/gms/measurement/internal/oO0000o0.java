/*
 * Runnable that passes a key and an entry to OooOOo on the object from oO000.o000o00o; a non-null
 * value is first wrapped with its origin and time in a new oO0O00.
 */
package com.google.android.gms.measurement.internal;

final class oO0000o0 implements Runnable {
    final oO000 OooOOOo;
    final String OooOO0o;
    final String OooOOO0;
    final String OooOOO;
    final long OooOOOO;

    @Override
    public final void run() {
        // A null value stores a null entry for the key
        if (this.OooOO0o == null) {
            oO000.o000o00o(this.OooOOOo).OooOOo(this.OooOOO0, null);
            // Returning here keeps the null path from building an entry and making a second OooOOo
            // call.
            return;
        }

        // Arguments go in origin, value, time order, so value "x", key "k", origin "o" and time 5
        // become oO0O00("o", "x", 5) under "k".
        final oO0O00 entry = new oO0O00(this.OooOOO, this.OooOO0o, this.OooOOOO);
        oO000.o000o00o(this.OooOOOo).OooOOo(this.OooOOO0, entry);
    }

    oO0000o0(final oO000 owner, final String value, final String key, final String origin, final long time) {
        this.OooOOOo = owner;
        this.OooOO0o = value;
        this.OooOOO0 = key;
        this.OooOOO = origin;
        this.OooOOOO = time;
    }
}
