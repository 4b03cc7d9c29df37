package unnamed;

import com.android.billingclient.api.OooO0o;

import java.util.List;

/**
 * Holds the list reference as passed, with no copy and no null check. Later changes to that list
 * show through getPurchases.
 */
public final class PurchasesResult {
    private final List purchases;
    private final OooO0o billingResult;

    public PurchasesResult(OooO0o billingResult, List list) {
        this.purchases = list;
        this.billingResult = billingResult;
    }

    public final OooO0o getBillingResult() {
        return this.billingResult;
    }

    public final List getPurchases() {
        return this.purchases;
    }
}
