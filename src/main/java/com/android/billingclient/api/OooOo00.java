/*
 * A Callable that runs a purchases query for the stored String through BillingClientImpl.OooOooo,
 * reports the outcome to the listener on the calling thread, and returns null.
 */
package com.android.billingclient.api;

import java.util.concurrent.Callable;

import unnamed.ImmutableLists;
import unnamed.PurchasesQueryResult;
import unnamed.PurchasesResultListener;

final class OooOo00 implements Callable {
    final BillingClientImpl OooO0OO;
    final String OooO00o;
    final PurchasesResultListener OooO0O0_3;

    @Override
    public final Object call() {
        PurchasesQueryResult result = BillingClientImpl.OooOooo(this.OooO0OO, this.OooO00o);
        // A null purchase list is replaced with ImmutableLists.of() before the listener is called.
        // The result object is passed through unchanged in both branches.
        if (result.getPurchases() != null) {
            this.OooO0O0_3.onPurchasesResult(result.getResult(), result.getPurchases());
        } else {
            this.OooO0O0_3.onPurchasesResult(result.getResult(), ImmutableLists.of());
        }
        return null;
    }

    OooOo00(BillingClientImpl billingClientImpl, String str, PurchasesResultListener listener) {
        this.OooO0OO = billingClientImpl;
        this.OooO00o = str;
        this.OooO0O0_3 = listener;
    }
}
