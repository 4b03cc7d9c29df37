package com.android.billingclient.api;

import java.util.ArrayList;

import unnamed.ActivityListener;

public final class o0OO00O implements Runnable {
    public final ActivityListener OooOO0o;

    public o0OO00O(ActivityListener activityListener) {
        this.OooOO0o = activityListener;
    }

    @Override
    public final void run() {
        // Each run passes a fresh empty list alongside the fixed result.
        this.OooOO0o.onPurchases(o00Oo0.OooOOO, new ArrayList());
    }
}
