/*
 * Owns three helpers built around this instance and a Handler on the main looper that is created
 * only when first needed. The static pause entry logs the time, posts the delayed background check
 * and, when OooOoO0 is true, calls OooO0o0.OooO0O0. The resume entry logs, conditionally calls
 * OooO0o0.OooO0OO, cancels the pending check and may notify OooO0Oo. Both ensure the Handler
 * exists first, because the background check is posted on it and cancelled through it.
 */
package com.google.android.gms.measurement.internal;

import android.os.Handler;
import android.os.Looper;

import unnamed.LooperHandler;

public final class oOOOOo0O extends o0O0oo00 {

    protected final oOOOoo00 OooO0Oo = new oOOOoo00(this);
    protected final oOOO0OOO OooO0o0 = new oOOO0OOO(this);
    protected final oOOO00o0 OooO0o = new oOOO00o0(this);
    private Handler OooO0OO;

    oOOOOo0O(o0OO0oO0 context) {
        super(context);
    }

    static void OooOO0o(oOOOOo0O tracker, long time) {
        tracker.OooO0OO();
        tracker.OooOOO();
        tracker.OooO00o_4.Oooo000().OooOOo0().OooO0O0("Activity paused, time", time);
        tracker.OooO0o.OooO00o(time);
        if (tracker.OooO00o_4.OooOo0().OooOoO0()) {
            tracker.OooO0o0.OooO0O0(time);
        }
    }

    private final void OooOOO() {
        OooO0OO();
        // Built lazily; OooOO0 returns null until OooOOO or OooOO0O has run once.
        if (this.OooO0OO == null) {
            this.OooO0OO = new LooperHandler(Looper.getMainLooper());
        }
    }

    static void OooOOO0(oOOOOo0O tracker, long time) {
        tracker.OooO0OO();
        tracker.OooOOO();
        tracker.OooO00o_4.Oooo000().OooOOo0().OooO0O0("Activity resumed, time", time);
        // The OooOOo flag is true after the background check fired, so a resume from background
        // still reaches OooO0o0 when OooOoO0 is false.
        if (tracker.OooO00o_4.OooOo0().OooOoO0() || tracker.OooO00o_4.OooOoOO().OooOOo.OooO0O0()) {
            tracker.OooO0o0.OooO0OO(time);
        }
        // Must follow the flag check above, since cancelling sets OooOOo back to false.
        tracker.OooO0o.OooO0O0();
        oOOOoo00 activityListener = tracker.OooO0Oo;
        activityListener.OooO00o.OooO0OO();
        // The listener is notified only when OooOO0() is true, receiving the current Oooo()
        // reading with false.
        if (!activityListener.OooO00o.OooO00o_4.OooOO0()) {
            return;
        }
        activityListener.OooO0O0(activityListener.OooO00o.OooO00o_4.Oooo().OooO00o(), false);
    }

    static Handler OooOO0(oOOOOo0O tracker) {
        return tracker.OooO0OO;
    }

    static void OooOO0O(oOOOOo0O tracker) {
        tracker.OooOOO();
    }

    @Override
    protected final boolean OooO() {
        return false;
    }
}
