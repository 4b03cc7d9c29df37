/*
 * Wraps a Play Billing client for one subscription and one one-time product. The constructor
 * connects and reports onConnected; loadSkuDetails fetches product details, launchPurchaseFlow
 * starts a purchase, queryPurchases reports owned items, and acknowledgePurchase confirms a
 * purchase. This object is the client's purchase listener, so purchase results come back through
 * onPurchasesUpdated, and all results go to a single BillingListener. The connected flag is shared
 * with the state listener built in connect: executeWhenConnected runs work at once when the flag
 * is set, or reconnects first. endConnection clears both the client and the listener, after which
 * the null-checked paths do nothing.
 */
package zen.watch.flip.clock.pomodoro.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ProductConfig;
import unnamed.PurchaseCallback2;
import unnamed.PurchaseHistoryListener;

public class BillingManager implements PurchaseCallback2 {
    private final Context context;
    private BillingListener listener;
    private BillingClient billingClient;
    /**
     * Purchases are only ever added to this list, so it accumulates across updates, and the same
     * instance is handed to the listener every time.
     */
    private final List<Purchase> purchases = new ArrayList<>();
    private boolean connected;
    /**
     * Holds -1 until the first setup attempt finishes, then the response code of each attempt.
     */
    private int lastResponseCode = -1;

    public BillingManager(Context context, BillingListener billingListener) {
        this.context = context;
        this.listener = billingListener;
        // setListener(this) routes every purchase result from the client into onPurchasesUpdated
        // below.
        this.billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        // The listener gets onConnected only if setup returns code 0; on any other code it gets
        // onError instead.
        connect(new Runnable() {
            @Override
            public void run() {
                if (BillingManager.this.listener != null) {
                    BillingManager.this.listener.onConnected();
                }
            }
        });
    }

    /**
     * When not connected, a fresh connection is started and the runnable runs only after a
     * successful setup; if setup fails, the runnable is dropped and onError is reported.
     */
    private void executeWhenConnected(Runnable runnable) {
        if (connected) {
            runnable.run();
        } else {
            connect(runnable);
        }
    }

    private void handlePurchase(Purchase purchase) {
        if (!verifySignature(purchase.getOriginalJson(), purchase.getSignature())) {
            StringBuilder sb = new StringBuilder();
            sb.append("Got a purchase: ");
            sb.append(purchase);
            sb.append("; but signature is bad. Skipping...");
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Got a verified purchase: ");
        sb.append(purchase);
        // ArrayList does not de-duplicate, so a purchase delivered in two updates is stored twice.
        this.purchases.add(purchase);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // On code 0 with a list, the listener receives the whole accumulated list, not just this
        // update's purchases, and productType is always null. Every other code, including 1, sends
        // a null list, so the arguments alone do not distinguish those outcomes.
        if (billingResult.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
            BillingListener billingListener = this.listener;
            if (billingListener != null) {
                billingListener.onPurchasesUpdated(null, this.purchases);
            }
        } else if (billingResult.getResponseCode() == 1) {
            BillingListener billingListener = this.listener;
            if (billingListener != null) {
                billingListener.onPurchasesUpdated(null, null);
            }
        } else {
            BillingListener billingListener = this.listener;
            if (billingListener != null) {
                billingListener.onPurchasesUpdated(null, null);
                StringBuilder sb = new StringBuilder();
                sb.append("onPurchasesUpdated() got unknown resultCode: ");
                sb.append(billingResult.getResponseCode());
            }
        }
    }

    public void acknowledgePurchase(Purchase purchase) {
        // Only purchases in state 1 that are not yet acknowledged are sent; any other purchase
        // returns without a call.
        if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            this.billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    billingResult.getResponseCode();
                }
            });
        }
    }

    public boolean areSubscriptionsSupported2() {
        // Supported is true only when a result is returned and its code is 0.
        BillingResult result = this.billingClient.isFeatureSupported("subscriptions");
        boolean supported = false;
        if (result != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("areSubscriptionsSupported() got an error response: ");
            sb.append(result.getResponseCode());
            if (result.getResponseCode() == 0) {
                supported = true;
            }
        }
        return supported;
    }

    public void endConnection() {
        BillingClient client = this.billingClient;
        // The client is released only when it is ready; otherwise both the client and the listener
        // are kept. Once they are nulled, connect and launchPurchaseFlow do nothing.
        if (client != null && client.isReady()) {
            this.billingClient.endConnection();
            this.billingClient = null;
            this.listener = null;
        }
    }

    public void launchPurchaseFlow(final Activity activity, final ProductDetails productDetails) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                // Checked again here because endConnection may run between scheduling this
                // runnable and running it after a reconnect.
                if (BillingManager.this.billingClient != null) {
                    List<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>();
                    List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
                    String offerToken = null;
                    if (offers != null) {
                        // With one offer, its token is used as is. With several, the token comes
                        // from an offer that has a phase with a billing cycle count above 1, and
                        // the last such offer wins. For example, with offers [base: counts 1] and
                        // [promo: counts 2, 1], promo's token is chosen. If no offer qualifies, or
                        // offers is null, the token stays null.
                        if (offers.size() == 1) {
                            offerToken = offers.get(0).getOfferToken();
                        } else {
                            for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                                Iterator<ProductDetails.PricingPhase> it =
                                        offer.getPricingPhases().getPricingPhaseList().iterator();
                                while (true) {
                                    if (it.hasNext()) {
                                        if (it.next().getBillingCycleCount() > 1) {
                                            offerToken = offer.getOfferToken();
                                            // This break leaves only the phase loop; the outer
                                            // loop still checks the remaining offers.
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    paramsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setOfferToken(offerToken)
                            .setProductDetails(productDetails)
                            .build());
                    BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build();
                    BillingManager.this.billingClient.launchBillingFlow(activity, params);
                }
            }
        });
    }

    public void queryPurchases() {
        // The subscription query runs only when that feature is supported, while the in-app query
        // always runs. Each successful result reaches the listener in a separate callback, tagged
        // with its product type and in no fixed order.
        if (areSubscriptionsSupported2()) {
            this.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                    if (billingResult.getResponseCode() == 0 && BillingManager.this.listener != null) {
                        BillingManager.this.listener.onPurchasesQueried("subs", list);
                    }
                }
            });
        }
        this.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                if (billingResult.getResponseCode() == 0 && BillingManager.this.listener != null) {
                    BillingManager.this.listener.onPurchasesQueried("inapp", list);
                }
            }
        });
        this.billingClient.queryPurchaseHistoryAsync(ProductConfig.newBuilder().setProductType("inapp").build(), new PurchaseHistoryListener() {
            @Override
            public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
            }
        });
        this.billingClient.queryPurchaseHistoryAsync(ProductConfig.newBuilder().setProductType("subs").build(), new PurchaseHistoryListener() {
            @Override
            public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
            }
        });
    }

    public void connect(Runnable runnable) {
        final Runnable callback = runnable;
        BillingClientStateListener stateListener = new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // Only the flag is cleared here, so the next executeWhenConnected call reconnects.
                BillingManager.this.connected = false;
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    BillingManager.this.connected = true;
                    Runnable runnable = callback;
                    if (runnable != null) {
                        runnable.run();
                    }
                } else if (BillingManager.this.listener != null) {
                    BillingManager.this.listener.onError("onBillingSetupFinished", billingResult.toString());
                }
                // Recorded for both success and failure, after the callback or onError has run.
                BillingManager.this.lastResponseCode = billingResult.getResponseCode();
            }
        };
        BillingClient client = this.billingClient;
        // With a null client (after endConnection), no setup happens and the callback never runs.
        if (client != null) {
            client.startConnection(stateListener);
        }
    }

    /**
     * Unlike launchPurchaseFlow, this does not wait for a connection. Both queries share
     * activityListener, which is called once per query: one call for the subscription product and
     * one for the in-app product, in either order.
     */
    public void loadSkuDetails(ProductDetailsResponseListener activityListener) {
        if (this.billingClient != null) {
            List<QueryProductDetailsParams.Product> subsProducts = new ArrayList<>();
            subsProducts.add(
                    QueryProductDetailsParams.Product.newBuilder().setProductId("premium_yearly_9.99").setProductType("subs").build());
            this.billingClient.queryProductDetailsAsync(
                    QueryProductDetailsParams.newBuilder().setProductList(subsProducts).build(),
                    activityListener
            );
            List<QueryProductDetailsParams.Product> inappProducts = new ArrayList<>();
            inappProducts.add(
                    QueryProductDetailsParams.Product.newBuilder().setProductId("premium_4.99").setProductType("inapp").build());
            this.billingClient.queryProductDetailsAsync(
                    QueryProductDetailsParams.newBuilder().setProductList(inappProducts).build(),
                    activityListener
            );
        }
    }

    // Every purchase is accepted; the signature is not checked.
    private boolean verifySignature(String signedData, String signature) {
        return true;
    }

    public interface BillingListener {
        void onConnected();

        void onError(String source, String message);

        void onPurchasesQueried(String productType, List<Purchase> purchases);

        /**
         * This class always passes null as productType here; purchases is either the accumulated
         * list or null.
         */
        void onPurchasesUpdated(String productType, List<Purchase> purchases);
    }
}
