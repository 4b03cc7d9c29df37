package com.android.billingclient.api;

import java.util.concurrent.Callable;

import unnamed.ActivityListener;

/**
 * Defers the Oooo00o call with the stored params and listener, returning null.
 */
public final class o0Oo0oo implements Callable {
    public final OooO0O0 OooO00o;
    public final OooOO0 OooO0O0;
    public final ActivityListener OooO0OO;

    public o0Oo0oo(OooO0O0 billingService, OooOO0 queryParams, ActivityListener activityListener) {
        this.OooO00o = billingService;
        this.OooO0O0 = queryParams;
        this.OooO0OO = activityListener;
    }

    @Override
    public final Object call() {
        this.OooO00o.Oooo00o(this.OooO0O0, this.OooO0OO);
        return null;
    }
}
