/*
 * Callable that, when called, builds a NamedLookup labelled "internal.remoteConfig" whose values
 * come from an o0OO00OO bound to the same owner and appId.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.Callable;

import unnamed.NamedLookup;

public final class o0OO000 implements Callable {
    public final o0OO00o0 OooO00o;
    public final  String OooO0O0;

    public o0OO000(o0OO00o0 owner, String appId) {
        this.OooO00o = owner;
        this.OooO0O0 = appId;
    }

    public final Object call() {
        o0OO00o0 owner = this.OooO00o;
        String appId = this.OooO0O0;
        return new NamedLookup("internal.remoteConfig", new o0OO00OO(owner, appId));
    }
}
