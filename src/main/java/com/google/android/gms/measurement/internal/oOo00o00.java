/*
 * Delayed callback whose OooO0OO only logs, at the OooOOo() level, that tasks have waited long in
 * the queue.
 */
package com.google.android.gms.measurement.internal;

final class oOo00o00 extends o000oOoO {
    final oOO0O0O OooO0o0;

    oOo00o00(oOO0O0O caption, oO0Ooooo serviceProvider) {
        super(serviceProvider);
        this.OooO0o0 = caption;
    }

    @Override
    public final void OooO0OO() {
        this.OooO0o0.OooO00o_4.Oooo000().OooOOo().OooO00o("Tasks have been queued for a long time");
    }
}
