/*
 * Callback that takes a Play Billing result together with the purchases it reports.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseCallback2 {
  void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
