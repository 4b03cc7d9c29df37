/*
 * Schedules one delayed runnable per instance on a main-looper Handler that all instances share
 * and that is created on first use. OooO0Oo cancels any pending post, then for non-negative delays
 * records the current time and posts. OooO0o0 reports a post as pending while that recorded time
 * is nonzero.
 */
package com.google.android.gms.measurement.internal;

import android.os.Handler;

import unnamed.qq0;
import unnamed.xb3;

abstract class o000oOoO {
    private static volatile Handler OooO0Oo;
    private final oO0Ooooo OooO00o;
    private final Runnable OooO0O0;
    private volatile long OooO0OO;

    o000oOoO(oO0Ooooo appContext) {
        qq0.OooO(appContext);
        this.OooO00o = appContext;
        this.OooO0O0 = new Oooo0(this, appContext);
    }

    /**
     * Double-checked locking on the class: the volatile field lets other threads see the handler
     * created inside the lock.
     */
    private final Handler OooO0o() {
        if (OooO0Oo != null) {
            return OooO0Oo;
        }
        synchronized (o000oOoO.class) {
            if (OooO0Oo == null) {
                OooO0Oo = new xb3(this.OooO00o.Oooo0oO().getMainLooper());
            }
            return OooO0Oo;
        }
    }

    final void OooO0O0() {
        this.OooO0OO = 0;
        OooO0o().removeCallbacks(this.OooO0O0);
    }

    public abstract void OooO0OO();

    public final void OooO0Oo(long time) {
        OooO0O0();
        // A negative delay only cancels, leaving the timestamp 0, so OooO0o0 returns false.
        if (time >= 0) {
            this.OooO0OO = this.OooO00o.Oooo().OooO00o();
            if (!OooO0o().postDelayed(this.OooO0O0, time)) {
                this.OooO00o.Oooo000().OooOOO0().OooO0O0("Failed to schedule delayed post. time", time);
            }
        }
    }

    static void OooO00o(o000oOoO task, long time) {
        task.OooO0OO = 0;
    }

    public final boolean OooO0o0() {
        return this.OooO0OO != 0;
    }
}
