package com.android.billingclient.api;

import unnamed.ImmutableLists;
import unnamed.PurchasesResultListener;

/**
 * Answers a purchases query with a fixed result and no purchases, without querying anything.
 */
public final class OooOOO implements Runnable {
    public final PurchasesResultListener OooOO0o;

    // Hands the listener a fixed result together with a list from ImmutableLists.of().
    @Override
    public final void run() {
        this.OooOO0o.onPurchasesResult(o00Oo0.OooOOO, ImmutableLists.of());
    }

    public OooOOO(PurchasesResultListener listener) {
        this.OooOO0o = listener;
    }
}
