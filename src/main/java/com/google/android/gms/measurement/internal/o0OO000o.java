/*
 * Callable that wraps the owner's OooOO0O field in a new ConfigWrapper, reading the field at call
 * time rather than at construction.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.Callable;

import unnamed.ConfigWrapper;

public final class o0OO000o implements Callable {
    public final o0OO00o0 OooO00o;

    public o0OO000o(o0OO00o0 owner) {
        this.OooO00o = owner;
    }

    public final Object call() {
        return new ConfigWrapper(this.OooO00o.OooOO0O);
    }
}
