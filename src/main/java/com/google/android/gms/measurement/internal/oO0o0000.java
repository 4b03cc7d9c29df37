/*
 * When run, it first calls OooO0OO() on the stored manager, then checks OooOo0(); only if that
 * returns true does it log the inactivity message and call OoooO00() on the same manager.
 */
package com.google.android.gms.measurement.internal;

/**
 * Task that disconnects from the service once it has been inactive.
 */
final class oO0o0000 extends o000oOoO {

    final oOO0O0O OooO0o0;


    oO0o0000(oOO0O0O measurementServiceManager, oO0Ooooo serviceProvider) {
        super(serviceProvider);
        this.OooO0o0 = measurementServiceManager;
    }

    @Override
    public void OooO0OO() {
        OooO0o0.OooO0OO();
        if (!OooO0o0.OooOo0()) {
            return;
        }
        OooO0o0.OooO00o_4.Oooo000().OooOOo0().OooO00o("Inactivity, disconnecting from the service");
        OooO0o0.OoooO00();
    }
}
