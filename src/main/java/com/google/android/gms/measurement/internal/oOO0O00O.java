/*
 * Runnable that builds a ComponentName from the manager's Context, taken from Oooo0oO(), and the
 * fixed AppMeasurementService class name. It passes that name to oOO0O0O.Oooo0O0, the same call
 * oOO0 makes with a name it is given.
 */
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;
import android.content.Context;

final class oOO0O00O implements Runnable {

    final oOO0O0O0 OooOO0o;

    oOO0O00O(oOO0O0O0 connectionManager) {
        this.OooOO0o = connectionManager;

    }

    public void run() {
        oOO0O0O serviceManager = OooOO0o.OooO0OO;
        Context context = serviceManager.OooO00o_4.Oooo0oO();
        OooOO0o.OooO0OO.OooO00o_4.Oooo00O();
        oOO0O0O.Oooo0O0(serviceManager, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
