/*
 * Runnable that passes the stored ComponentName, together with the manager held in the connection
 * manager's OooO0OO field, to oOO0O0O.Oooo0O0 when run.
 */
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;

final class oOO0 implements Runnable {

    final oOO0O0O0 OooOOO0;
    final ComponentName OooOO0o;

    oOO0(oOO0O0O0 connectionManager, ComponentName componentName) {
        this.OooOOO0 = connectionManager;
        this.OooOO0o = componentName;

    }

    public void run() {
        oOO0O0O.Oooo0O0(OooOOO0.OooO0OO, this.OooOO0o);
    }
}
