package com.android.billingclient.api;

import java.util.List;

/**
 * Holds a result together with its list; both are returned exactly as given, null included.
 */
final class o00O0O {
    private final List OooO00o;
    private final BillingResult OooO0O0;

    o00O0O(BillingResult result, List list) {
        this.OooO00o = list;
        this.OooO0O0 = result;
    }

    final BillingResult OooO00o() {
        return this.OooO0O0;
    }

    final List OooO0O0() {
        return this.OooO00o;
    }
}
