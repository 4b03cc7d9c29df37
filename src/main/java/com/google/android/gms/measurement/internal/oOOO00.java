/*
 * Performs the delayed background transition handed over by oOOO00Oo. It logs the move to the
 * background and sets the OooOOo flag to true, which the resume path reads. It then logs an auto
 * event named _ab, stamped with the clock reading taken when the check was scheduled.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class oOOO00 implements Runnable {
    public final oOOO00Oo OooOO0o;

    public oOOO00(oOOO00Oo delayedBackgroundCheck) {
        this.OooOO0o = delayedBackgroundCheck;
    }

    @Override
    public final void run() {
        oOOO00Oo delayedBackgroundCheck = this.OooOO0o;
        oOOO00o0 inactivityTimer = delayedBackgroundCheck.OooOOO;
        long startTime = delayedBackgroundCheck.OooOO0o;
        long endTime = delayedBackgroundCheck.OooOOO0;
        inactivityTimer.OooO0O0.OooO0OO();
        inactivityTimer.OooO0O0.OooO00o_4.Oooo000().OooOO0o().OooO00o("Application going to the background");
        inactivityTimer.OooO0O0.OooO00o_4.OooOoOO().OooOOo.OooO00o(true);
        Bundle bundle = new Bundle();
        // When OooOoO0 is false, OooO0o0 gets the pause time here; the pause handler
        // oOOOOo0O.OooOO0o makes that call itself when it is true.
        if (!inactivityTimer.OooO0O0.OooO00o_4.OooOo0().OooOoO0()) {
            inactivityTimer.OooO0O0.OooO0o0.OooO0O0(endTime);
            inactivityTimer.OooO0O0.OooO0o0.OooO0Oo(false, false, endTime);
        }
        inactivityTimer.OooO0O0.OooO00o_4.OooOooO().OooOOo0("auto", "_ab", startTime, bundle);
    }
}
