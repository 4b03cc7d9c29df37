package com.android.billingclient.api;

import android.content.Context;
import android.content.IntentFilter;

import unnamed.BroadcastListener;
import unnamed.PurchaseCallback;
import unnamed.PurchaseCallback2;

final class o0OOO0o {
    private final Context OooO00o;
    private final o0ooOOo OooO0O0;

    o0OOO0o(Context context, BroadcastListener broadcastListener) {
        this.OooO00o = context;
        this.OooO0O0 = new o0ooOOo(this, null, null);
    }

    /**
     * Calls the static o0ooOOo.OooO00o on the helper, then returns null.
     */
    final BroadcastListener OooO0O0() {
        o0ooOOo.OooO00o(this.OooO0O0);
        return null;
    }

    final PurchaseCallback2 OooO0OO() {
        return o0ooOOo.OooO0O0(this.OooO0O0);
    }

    final void OooO0Oo() {
        this.OooO0O0.OooO0Oo(this.OooO00o);
    }

    final void OooO0o0() {
        // The filter matches both PURCHASES_UPDATED and ALTERNATIVE_BILLING, so one helper call
        // covers both actions.
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        this.OooO0O0.OooO0OO(this.OooO00o, intentFilter);
    }

    static o0ooOOo OooO00o(o0OOO0o broadcastManager) {
        return broadcastManager.OooO0O0;
    }

    /**
     * This constructor hands both purchase callbacks to the helper, while the other constructor
     * passes nulls.
     */
    o0OOO0o(Context context, PurchaseCallback2 purchaseCallback2, PurchaseCallback purchaseCallback) {
        this.OooO00o = context;
        this.OooO0O0 = new o0ooOOo(this, purchaseCallback2, purchaseCallback, null);
    }
}
