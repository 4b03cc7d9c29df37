package com.google.android.gms.measurement.internal;

/**
 * Task that must not do its work on the main thread.
 */
final class Oooo0
        implements Runnable {

    Oooo0(o000oOoO scheduler, oO0Ooooo runtime) {
        OooOOO0 = scheduler;
        OooOO0o = runtime;
    }

    @Override
    public final void run() {
        // Called first, even when the task is then posted again.
        OooOO0o.Oooo00O();
        // On the main thread the task is posted again instead of running here.
        if (OooO0OO.OooO00o()) {
            // Re-posting through the runtime makes the retry run later from the same instance.
            OooOO0o.Oooo0oo().OooOo0(this);
            return;
        }
        // Read before the reset below, since the reset may clear what OooO0o0 reports.
        boolean pending = OooOOO0.OooO0o0();
        o000oOoO.OooO00o(OooOOO0, 0L);
        if (pending) {
            // Only called when something was pending before the reset.
            OooOOO0.OooO0OO();
        }
    }

    final o000oOoO OooOOO0;
    final oO0Ooooo OooOO0o;
}
