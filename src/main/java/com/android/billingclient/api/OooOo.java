/*
 * A Callable that runs a purchase-history query for the stored String through
 * BillingClientImpl.OooOoo. It hands both parts of the returned result to the listener on the
 * thread that invokes call(), then returns null.
 */
package com.android.billingclient.api;

import java.util.concurrent.Callable;

import unnamed.PurchaseHistoryListener;

final class OooOo implements Callable {
    final BillingClientImpl OooO0OO;
    final String OooO00o;
    final PurchaseHistoryListener OooO0O0_3;

    @Override
    public final Object call() {
        o00O0O result = BillingClientImpl.OooOoo(this.OooO0OO, this.OooO00o);
        this.OooO0O0_3.onPurchaseHistoryResult(result.OooO00o(), result.OooO0O0());
        return null;
    }

    OooOo(BillingClientImpl billingClientImpl, String str, PurchaseHistoryListener listener) {
        this.OooO0OO = billingClientImpl;
        this.OooO00o = str;
        this.OooO0O0_3 = listener;
    }
}
