/*
 * Immutable holder pairing a string, a boolean flag and a long, each set once in the constructor.
 */
package com.google.android.gms.measurement.internal;

final class oOO0OO0O {
    final String OooO00o;
    final boolean OooO0O0;
    final long OooO0OO;

    oOO0OO0O(String value, boolean flag, long time) {
        this.OooO00o = value;
        this.OooO0O0 = flag;
        this.OooO0OO = time;
    }
}
