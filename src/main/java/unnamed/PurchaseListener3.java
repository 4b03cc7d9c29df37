package unnamed;

import com.android.billingclient.api.OooO0o;

/**
 * Listener for purchase-update results and for a separate disconnect signal.
 */
public interface PurchaseListener3 {
    void onPurchasesUpdated(OooO0o result);

    void onDisconnected();
}
