/*
 * Stand-in for Google Play Billing's client implementation and the Play Store's billing service
 * behind it (neither is served here). It connects at once and knows the app's two products with
 * their prices: the subscription premium_yearly_9.99 and the one-time product premium_4.99. It
 * answers every purchase as not paid (the user cancelled); only a test's own call to
 * payNextPurchase() makes the next purchase flow answer paid. Answers come on the main thread.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ProductConfig;
import unnamed.PurchaseCallback2;
import unnamed.PurchaseHistoryListener;

public class BillingClientImpl extends BillingClient {
    private static final List<ProductDetails> PRODUCTS = new ArrayList<>();

    static {
        List<ProductDetails.PricingPhase> yearly = new ArrayList<>();
        yearly.add(new ProductDetails.PricingPhase("$9.99", 0));
        List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
        offers.add(new ProductDetails.SubscriptionOfferDetails("premium_yearly_9.99:base",
                Collections.<String>emptyList(), new ProductDetails.PricingPhases(yearly)));
        PRODUCTS.add(new ProductDetails("premium_yearly_9.99", "subs", null, offers));
        PRODUCTS.add(new ProductDetails("premium_4.99", "inapp",
                new ProductDetails.OneTimePurchaseOfferDetails("$4.99"), null));
    }

    /** Purchases answered paid, kept for later purchase queries. */
    private static final List<Purchase> owned = new ArrayList<>();
    private static boolean payNext;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final PurchaseCallback2 listener;
    private boolean ready;

    BillingClientImpl(String version, boolean enablePendingPurchases, Context context, PurchaseCallback2 listener,
            Object alternativeBillingListener) {
        this(version, enablePendingPurchases, context, listener);
    }

    BillingClientImpl(String version, boolean enablePendingPurchases, Context context, PurchaseCallback2 listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /** For tests only: the next purchase flow, on any client, answers paid. */
    public static synchronized void payNextPurchase() {
        payNext = true;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private BillingResult notReady() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not ready.");
    }

    @Override
    public void startConnection(final BillingClientStateListener listener) {
        ready = true;
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        return ready ? result(BillingResponseCode.OK, "") : notReady();
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        final List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product wanted : params.getProductList()) {
            for (ProductDetails product : PRODUCTS) {
                if (product.getProductId().equals(wanted.getProductId())
                        && product.getProductType().equals(wanted.getProductType())) {
                    found.add(product);
                }
            }
        }
        final BillingResult answer = ready ? result(BillingResponseCode.OK, "") : notReady();
        main.post(() -> listener.onProductDetailsResponse(answer, ready ? found : new ArrayList<ProductDetails>()));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return notReady();
        }
        ProductDetails product = params.getProductDetailsParamsList().get(0).getProductDetails();
        final Purchase paid;
        synchronized (BillingClientImpl.class) {
            paid = payNext ? newPurchase(product.getProductId()) : null;
            payNext = false;
            if (paid != null) {
                owned.add(paid);
            }
        }
        main.post(() -> {
            if (paid != null) {
                listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(paid));
            } else {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    private Purchase newPurchase(String productId) {
        try {
            JSONObject json = new JSONObject()
                    .put("packageName", context.getPackageName())
                    .put("productIds", new JSONArray().put(productId))
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "token-" + productId + "-" + owned.size())
                    .put("acknowledged", false);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        int code = ready ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.SERVICE_DISCONNECTED;
        synchronized (BillingClientImpl.class) {
            for (int i = 0; ready && i < owned.size(); i++) {
                Purchase purchase = owned.get(i);
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    try {
                        JSONObject json = new JSONObject(purchase.getOriginalJson()).put("acknowledged", true);
                        owned.set(i, new Purchase(json.toString(), purchase.getSignature()));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    code = BillingResponseCode.OK;
                }
            }
        }
        final BillingResult answer = result(code, "");
        main.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    private static synchronized List<Purchase> ownedOfType(String productType) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : owned) {
            for (ProductDetails product : PRODUCTS) {
                if (purchase.getProducts().contains(product.getProductId())
                        && product.getProductType().equals(productType)) {
                    found.add(purchase);
                }
            }
        }
        return found;
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        final List<Purchase> found = ready ? ownedOfType(params.getProductType()) : new ArrayList<Purchase>();
        final BillingResult answer = ready ? result(BillingResponseCode.OK, "") : notReady();
        main.post(() -> listener.onQueryPurchasesResponse(answer, found));
    }

    @Override
    public void queryPurchaseHistoryAsync(ProductConfig params, final PurchaseHistoryListener listener) {
        final List<PurchaseHistoryRecord> records = new ArrayList<>();
        if (ready) {
            for (Purchase purchase : ownedOfType(params.getProductType())) {
                records.add(new PurchaseHistoryRecord(purchase.getOriginalJson()));
            }
        }
        final BillingResult answer = ready ? result(BillingResponseCode.OK, "") : notReady();
        main.post(() -> listener.onPurchaseHistoryResponse(answer, records));
    }
}
