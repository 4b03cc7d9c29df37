/*
 * Runnable carrying a session timeout duration; when run it passes the value to
 * OooOoOO().OooOO0O.OooO0O0 on the owner's OooO00o_4, then logs "Session timeout duration set"
 * with it.
 */
package com.google.android.gms.measurement.internal;

final class oO000o00 implements Runnable {

    final long OooOO0o;
    final oOo000Oo OooOOO0;

    oO000o00(oOo000Oo owner, final long timeoutDuration) {
        this.OooOOO0 = owner;
        this.OooOO0o = timeoutDuration;
    }

    @Override
    public final void run() {
        OooOOO0.OooO00o_4.OooOoOO().OooOO0O.OooO0O0(this.OooOO0o);
        OooOOO0.OooO00o_4.Oooo000().OooOO0o().OooO0O0("Session timeout duration set", this.OooOO0o);
    }
}
