/*
 * Uncaught-exception handler tagged with a non-empty name. When a thread fails, it passes that
 * name and the throwable to OooO0O0, reached through the held lifecycle's OooO00o_4.
 */
package com.google.android.gms.measurement.internal;

import unnamed.Preconditions2;

final class o0OO0 implements Thread.UncaughtExceptionHandler {
    private final String OooO00o;
    final o0OO0o00 OooO0O0;

    public o0OO0(o0OO0o00 lifecycle, String name) {
        this.OooO0O0 = lifecycle;
        Preconditions2.checkNotEmpty(name);
        this.OooO00o = name;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable e) {
        this.OooO0O0.OooO00o_4.Oooo000().OooOOO0().OooO0O0(this.OooO00o, e);
    }
}
