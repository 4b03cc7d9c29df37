/*
 * Runnable that calls oOO0O0O.Oooo00o with null, then oOO0O0O.Oooo0, both on the connection
 * manager's OooO0OO manager.
 */
package com.google.android.gms.measurement.internal;

final class oOO0O0 implements Runnable {

    final oOO0O0O0 OooOO0o;

    oOO0O0(oOO0O0O0 connectionManager) {
        this.OooOO0o = connectionManager;

    }

    public void run() {
        oOO0O0O.Oooo00o(OooOO0o.OooO0OO, null);
        oOO0O0O.Oooo0(OooOO0o.OooO0OO);
    }
}
