package com.android.billingclient.api;

import unnamed.PurchaseListener;

/**
 * Reports the fixed result o00Oo0.OooOOO to the listener when run.
 */
public final class o000OOo implements Runnable {
    public final PurchaseListener OooOO0o;

    public o000OOo(PurchaseListener purchaseListener) {
        this.OooOO0o = purchaseListener;
    }

    @Override
    public final void run() {
        this.OooOO0o.onResult(o00Oo0.OooOOO);
    }
}
