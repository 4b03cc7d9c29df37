/*
 * Delayed callback whose OooO0OO calls OooO0oo on the held caption, logs an upload start, then
 * calls OooOo on its OooO0O0.
 */
package com.google.android.gms.measurement.internal;

final class oOOo0O00 extends o000oOoO {
    final oOo0o00 OooO0o0;

    oOOo0O00(oOo0o00 caption, oO0Ooooo serviceProvider) {
        super(serviceProvider);
        this.OooO0o0 = caption;
    }

    @Override
    public final void OooO0OO() {
        this.OooO0o0.OooO0oo();
        this.OooO0o0.OooO00o_4.Oooo000().OooOOo0().OooO00o("Starting upload from DelayedRunnable");
        this.OooO0o0.OooO0O0.OooOo();
    }
}
