/*
 * Measures elapsed time on the clock's elapsedRealtime. OooO0O0 records a start, OooO00o resets it
 * to zero, and OooO0OO reports whether an hour has elapsed.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

final class oOOo0000 {
    private long OooO0O0;
    private final Clock OooO00o;

    public oOOo0000(Clock clock) {
        Preconditions.checkNotNull(clock);
        this.OooO00o = clock;
    }

    public final void OooO0O0() {
        this.OooO0O0 = this.OooO00o.elapsedRealtime();
    }

    public final boolean OooO0OO(long timeMillis) {
        // Zero means no start is recorded, so the check passes at once. Example: start 1000 gives
        // false at 3600999 and true at 3601000.
        if (this.OooO0O0 == 0) {
            return true;
        }
        // True once at least an hour has passed since the start.
        return this.OooO00o.elapsedRealtime() - this.OooO0O0 >= 3600000;
    }

    public final void OooO00o() {
        this.OooO0O0 = 0;
    }
}
