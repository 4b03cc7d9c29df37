/*
 * Stand-in for Google Play Billing's PurchaseHistoryRecord (Play Billing is not served here).
 */
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
    private final String originalJson;

    public PurchaseHistoryRecord(String jsonPurchaseInfo) {
        this.originalJson = jsonPurchaseInfo;
    }
}
