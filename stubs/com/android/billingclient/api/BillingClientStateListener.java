/*
 * Stand-in for Google Play Billing's BillingClientStateListener (Play Billing is not served here).
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
