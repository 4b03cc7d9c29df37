/*
 * Runnable that applies a captured snapshot through the owner. It first calls the owner's OooOooo
 * with the first snapshot, then access$000 with that snapshot, the index, the timestamp, false and
 * the flag. The second snapshot is used only in the last step.
 */
package com.google.android.gms.measurement.internal;

import unnamed.FeatureFlags;
import unnamed.StateSnapshot;

final class oO00o0 implements Runnable {

    final StateSnapshot OooOOOo;
    final boolean OooOOOO;
    final long OooOOO;
    final int OooOOO0;
    final StateSnapshot OooOO0o;
    final oOo000Oo OooOOo0;

    oO00o0(oOo000Oo owner, StateSnapshot snapshot, int index, long timestamp, boolean flag, StateSnapshot secondSnapshot) {
        this.OooOOo0 = owner;
        this.OooOO0o = snapshot;
        this.OooOOO0 = index;
        this.OooOOO = timestamp;
        this.OooOOOO = flag;
        this.OooOOOo = secondSnapshot;
    }

    @Override
    public final void run() {
        this.OooOOo0.OooOooo(this.OooOO0o);
        oOo000Oo.access$000(this.OooOOo0, this.OooOO0o, this.OooOOO0, this.OooOOO, false, this.OooOOOO);
        FeatureFlags.check();
        // Ooooo00 gets both snapshots only when OooOo0().OooOo0o(null, o0O0000O.o00Ooo) returns
        // true; otherwise the second snapshot is never read.
        if (this.OooOOo0.OooO00o_4.OooOo0().OooOo0o(null, o0O0000O.o00Ooo)) {
            oOo000Oo.Ooooo00(this.OooOOo0, this.OooOO0o, this.OooOOOo);
        }
    }
}
