package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Has a single abstract method, so a lambda or method reference can implement it.
 */
public interface PurchaseListener4 {

    /**
     * Receives a billing result together with its list of purchases.
     *
     * @param billingResult the {@link BillingResult} being reported.
     * @param list          the {@link Purchase} objects that come with it.
     */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list);
}
