/*
 * Schedules the delayed background check on the tracker's Handler, and cancels it while clearing
 * the OooOOo flag.
 */
package com.google.android.gms.measurement.internal;

final class oOOO00o0 {
    private oOOO00Oo OooO00o;
    final oOOOOo0O OooO0O0;

    oOOO00o0(oOOOOo0O caption) {
        this.OooO0O0 = caption;
    }

    final void OooO00o(long startTime) {
        // Runs the background check after two seconds unless cancelled before.
        this.OooO00o = new oOOO00Oo(this, this.OooO0O0.OooO00o_4.Oooo().OooO00o(), startTime);
        oOOOOo0O.OooOO0(this.OooO0O0).postDelayed(this.OooO00o, 2000);
    }

    final void OooO0O0() {
        this.OooO0O0.OooO0OO();
        // Null until OooO00o first runs. Only the most recently posted check is removed, so an
        // earlier one replaced by a second OooO00o stays posted.
        if (this.OooO00o != null) {
            oOOOOo0O.OooOO0(this.OooO0O0).removeCallbacks(this.OooO00o);
        }
        this.OooO0O0.OooO00o_4.OooOoOO().OooOOo.OooO00o(false);
    }
}
