package com.android.billingclient.api;

import java.util.concurrent.Callable;

import unnamed.ConnectionConfig;
import unnamed.PurchaseListener;

/**
 * Defers the Oooo00O call with the stored config and listener until an executor runs it, then
 * returns null.
 */
public final class o0O0O00 implements Callable {
    public final OooO0O0 OooO00o;
    public final ConnectionConfig OooO0O0;
    public final PurchaseListener OooO0OO;

    public o0O0O00(OooO0O0 billingService, ConnectionConfig connectionConfig, PurchaseListener purchaseListener) {
        this.OooO00o = billingService;
        this.OooO0O0 = connectionConfig;
        this.OooO0OO = purchaseListener;
    }

    @Override
    public final Object call() {
        this.OooO00o.Oooo00O(this.OooO0O0, this.OooO0OO);
        return null;
    }
}
