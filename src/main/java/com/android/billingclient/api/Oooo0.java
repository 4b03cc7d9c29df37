/*
 * Wraps a task so an executor expecting a Callable can run its OooO00o method; call returns null.
 */
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public final class Oooo0 implements Callable {
    public final o0OoOo0 OooO00o;

    public Oooo0(o0OoOo0 task) {
        OooO00o = task;
    }

    @Override
    public final Object call() {
        this.OooO00o.OooO00o();
        return null;
    }
}
