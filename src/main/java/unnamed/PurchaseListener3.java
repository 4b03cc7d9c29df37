/*
 * Callbacks for a BillingResult on purchase updates and a no-argument disconnect notice.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

public interface PurchaseListener3 {
    void onPurchasesUpdated(BillingResult result);

    void onDisconnected();
}
