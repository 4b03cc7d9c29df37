/*
 * Declares an abstract billing client whose connection, query, acknowledge and purchase-flow
 * operations are left to subclasses, plus a nested builder that creates instances. Callers give
 * the builder a purchase listener and call enablePendingPurchases() before build(). build() checks
 * these settings in turn and passes them into a BillingClientImpl. The response code constants
 * name the integer codes a client reports.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import unnamed.ProductConfig;
import unnamed.PurchaseCallback2;
import unnamed.PurchaseHistoryListener;

public abstract class BillingClient {
    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void queryPurchasesAsync(QueryPurchasesParams purchaseQueryParams, PurchasesResponseListener purchasesResultListener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams acknowledgePurchaseParams, AcknowledgePurchaseResponseListener purchaseListener);

    public abstract void endConnection();

    public abstract BillingResult isFeatureSupported(String str);

    public abstract boolean isReady();

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener activityListener);

    public abstract void queryPurchaseHistoryAsync(ProductConfig productConfig, PurchaseHistoryListener listener);

    public abstract void startConnection(BillingClientStateListener listener);

    /**
     * Groups the int response codes as constants. The annotation has no elements and is used only
     * as a namespace, e.g. a caller compares getResponseCode() with OK (0) or SERVICE_DISCONNECTED
     * (-1).
     */
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public static final class Builder {
        /**
         * Purchase-update listener. It is volatile like the flag below, so a value set on one
         * thread is seen by build() on another.
         */
        private volatile PurchaseCallback2 OooO0OO;
        private final Context OooO0O0;
        /**
         * Set only by enablePendingPurchases(). build() refuses to create a client while it is
         * still false.
         */
        private volatile boolean OooO00o;

        Builder(Context context) {
            this.OooO0O0 = context;
        }

        public Builder setListener(PurchaseCallback2 listener) {
            this.OooO0OO = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.OooO00o = true;
            return this;
        }

        /**
         * Checks run in a fixed order: a null Context fails first, then a missing listener, then
         * pending purchases not enabled. For example, a builder with a listener but no
         * enablePendingPurchases() call throws the third exception.
         */
        public BillingClient build() {
            Context context = this.OooO0O0;
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            } else if (this.OooO0OO == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            } else if (this.OooO00o) {
                if (this.OooO0OO != null) {
                    return new BillingClientImpl(null, this.OooO00o, context, this.OooO0OO, null);
                }
                return new BillingClientImpl(null, this.OooO00o, context, null);
            } else {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
        }
    }
}
