/*
 * Paywall screen that offers a lifetime product and a yearly subscription, and grants premium once
 * a purchase comes back as purchased. initViews binds the views, starts the animations and creates
 * BillingManager with this activity as listener. onConnected then asks for product details.
 * onProductDetailsResponse stores the products and posts their prices to the views. A click on
 * either offer launches the purchase flow. onPurchasesUpdated saves the product id in PrefKeys,
 * acknowledges the purchase, broadcasts PremiumChangedEvent and closes the screen. Back and the
 * close button open BillingDialog instead of leaving directly, and the dialog's result decides
 * between finishing and resuming the scrolling lists.
 */
package zen.watch.flip.clock.pomodoro.billing;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.microsoft.appcenter.analytics.Analytics;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.BillingGalleryAdapter;
import unnamed.BillingInfoAdapter;
import unnamed.DisplayUtils;
import unnamed.PrefKeys;
import unnamed.PremiumChangedEvent;

import zen.watch.flip.clock.pomodoro.view.AutoPollRecyclerView;
import zen.watch.flip.clock.pomodoro.view.LinearLayoutManagerFixBug;

public class BillingActivity extends AppCompatActivity implements View.OnClickListener, BillingManager.BillingListener,
        ProductDetailsResponseListener, BillingDialog.DialogListener {


    /**
     * Created in initViews and released in onDestroy.
     */
    private BillingManager billingHelper;

    private AutoPollRecyclerView galleryRecyclerView;
    private AutoPollRecyclerView infoRecyclerView;


    private TextView lifetimeView;
    private TextView yearlyDescView;
    private TextView policyView;

    /**
     * Read from the launching intent's "source" extra; null when the screen is started without it.
     */
    private String source;

    /**
     * Both products stay null until product details arrive, and every purchase path checks for
     * null before launching.
     */
    private ProductDetails lifetimeProduct;
    private ProductDetails yearlyProduct;


    private TextView offerView;




    /**
     * Used for yearly offers with a single tag, in place of the discount text.
     */
    private void showPremiumTitle() {
        offerView.setText(R.string.be_premium);
    }

    private void initViews() {

        galleryRecyclerView = findViewById(R.id.galleryRecyclerView);
        infoRecyclerView = findViewById(R.id.infoRecyclerView);

        // The gallery scrolls horizontally and the info list vertically; both auto-scroll while
        // the screen is resumed.
        galleryRecyclerView.setLayoutManager(new LinearLayoutManagerFixBug(this, RecyclerView.HORIZONTAL, false));
        BillingGalleryAdapter GalleryAdapter = new BillingGalleryAdapter(this);
        galleryRecyclerView.setAdapter(GalleryAdapter);
        galleryRecyclerView.setScrollNum(3);


        infoRecyclerView.setLayoutManager(new LinearLayoutManagerFixBug(this, RecyclerView.VERTICAL, false));
        BillingInfoAdapter infoAdapter = new BillingInfoAdapter(this);
        infoRecyclerView.setAdapter(infoAdapter);
        infoRecyclerView.setAutoFollTime(32);

        float dp = 8;
        float px = DisplayUtils.dpToPx(this, dp);
        // Moves the arrow from 8 dp to its resting place and back every 350 ms without end, so it
        // keeps nudging sideways.
        ObjectAnimator animator = ObjectAnimator.ofFloat(findViewById(R.id.iv_arrow), "translationX",
                px, 0);
        animator.setDuration(350);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.start();


        yearlyDescView = findViewById(R.id.tv_year_desc);
        lifetimeView = findViewById(R.id.tv_life);
        policyView = findViewById(R.id.tv_policy);
        offerView = findViewById(R.id.offerTextView);

        // The yearly option listens on its whole row layout, while the lifetime option listens on
        // its text view; onClick tells them apart by id.
        View layYear = findViewById(R.id.ll_yearly);
        lifetimeView.setOnClickListener(this);
        layYear.setOnClickListener(this);


        findViewById(R.id.iv_close).setOnClickListener(this);

        // Created only after the views are bound, because the listener methods below write to
        // these views.
        billingHelper = new BillingManager(getApplicationContext(), this);
        source = getIntent().getStringExtra("source");
        Analytics.trackEvent("ViewBilling");
        Map <String, String> loggerMap = new HashMap<>();
        loggerMap.put("Source", source);

    }


    /**
     * Preferred launcher, because it sets the "source" extra that the screen reads.
     */
    public static void start(Context context, String source) {
        Intent starter = new Intent(context, BillingActivity.class);
        starter.putExtra("source", source);
        context.startActivity(starter);
    }

    private void showOfferText(){
        String offerTextStr = "30% OFF";
        offerView.setText(offerTextStr);
    }


    /**
     * Fills the yearly description with the price, then builds the policy text by setting one
     * string and appending two more with the same price.
     */
    private void showYearlyPrice(String formattedPrice) {
        yearlyDescView.setText(String.format(getResources().getString(R.string.bt_yearly_desc), formattedPrice));
        policyView.setText(getResources().getString(R.string.new_billing_desc));
        policyView.append(getResources().getString(R.string.new_billing_yr_desc, formattedPrice));
        policyView.append(getText(R.string.billing_policy));
        // LinkMovementMethod makes links inside the billing_policy text clickable.
        policyView.setMovementMethod(LinkMovementMethod.getInstance());
        // Returning true consumes long presses, so the text view does not open its own long-press
        // handling.
        policyView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });


    }

    @Override
    public void onConnected() {

        // Skips the query when the screen is already closing, so no details are requested for a
        // dead activity.
        if (!isFinishing()) {
            billingHelper.loadSkuDetails(this);
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult responseCode, List<ProductDetails> products) {

        // Any non-OK result leaves the products null, so both purchase buttons do nothing.
        if (responseCode.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }

        for (ProductDetails product : products) {
            // Products are matched by exact id; any other id in the list is ignored.
            if (product.getProductId().equals("premium_4.99")) {
                lifetimeProduct = product;
                // Without one-time offer details, the product is still stored and can be bought,
                // but the lifetime label keeps its layout text.
                ProductDetails.OneTimePurchaseOfferDetails itemDetails = product.getOneTimePurchaseOfferDetails();
                if (itemDetails == null) {
                    continue;
                }
                final String formattedPrice = itemDetails.getFormattedPrice();

                // post queues the label update on the view's UI message queue instead of changing
                // it directly in this callback.
                lifetimeView.post(new Runnable() {
                    @Override
                    public void run() {
                        lifetimeView.setText(String.format(getResources().getString(R.string.lifetime), formattedPrice));
                    }
                });
            }else if (product.getProductId().equals("premium_yearly_9.99")) {


                yearlyProduct = product;
                // Fallback label used when the subscription has no offer details at all.
                String finalText = "$9.99";
                List<ProductDetails.SubscriptionOfferDetails> skuDetails = product.getSubscriptionOfferDetails();
                if(skuDetails != null){
                    for (ProductDetails.SubscriptionOfferDetails s : skuDetails){
                        // Offers with more than one tag are treated as discounted: only phases
                        // repeating over more than one billing cycle set the price, and they
                        // switch the header to the discount text.
                        if(s.getOfferTags().size() > 1){
                            List<ProductDetails.PricingPhase> mPricingPhases = s.getPricingPhases().getPricingPhaseList();
                            for (ProductDetails.PricingPhase p : mPricingPhases){
                                if(p.getBillingCycleCount() > 1){
                                    finalText = p.getFormattedPrice();
                                    offerView.post(() -> showOfferText());
                                }
                            }


                        }else{
                            // For single-tag offers every phase overwrites the price, so the last
                            // phase of the last offer wins. For example, phases priced A then B
                            // leave B.
                            List<ProductDetails.PricingPhase> mPricingPhases = s.getPricingPhases().getPricingPhaseList();
                            for (ProductDetails.PricingPhase p : mPricingPhases){
                                finalText = p.getFormattedPrice();
                                offerView.post(() -> showPremiumTitle());
                            }
                        }
                    }
                }
                // Copied into an effectively final local so the lambda can capture it.
                String finalText1 = finalText;
                yearlyDescView.post(() -> showYearlyPrice(finalText1));
            }
        }
    }

    @Override
    public void onPurchasesUpdated(String itemType, List<Purchase> purchases) {

        // A null list means nothing to grant.
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                List<String> skuList = purchase.getProducts();

                for (String mSku : skuList){
                    // Each product id of each purchase is checked. Pending or other states grant
                    // nothing and keep the screen open.
                    if (mSku.equals("premium_4.99")) {
                        //一次性商品
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            // Grant entitlement to the user, and enable features specific to this SKU.
                            PrefKeys.INSTANCE.saveInAppSku("premium_4.99");
                            // The entitlement is saved before acknowledging, so premium applies
                            // locally even though the acknowledgement itself is asynchronous.
                            billingHelper.acknowledgePurchase(purchase);
                            EventBus.getDefault().post(new PremiumChangedEvent(true));

                            Analytics.trackEvent("purchaseLifetime");
                            Map <String, String> loggerMap = new HashMap<>();
                            loggerMap.put("Source", source);
                            loggerMap.put("Sku", "INAPP_Lifetime");
                            finish();
                        }
                    } else if (mSku.equals("premium_yearly_9.99")) {
                        // 订阅商品
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            // Grant entitlement to the user, and enable features specific to this SKU.
                            PrefKeys.INSTANCE.saveSubsSku("premium_yearly_9.99");
                            billingHelper.acknowledgePurchase(purchase);
                            EventBus.getDefault().post(new PremiumChangedEvent(true));

                            Analytics.trackEvent("purchaseYear");
                            Map <String, String> loggerMap = new HashMap<>();
                            loggerMap.put("Source", source);
                            loggerMap.put("Sku", "SUB_Year");
                            finish();
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onError(String itemType, String purchaseToken) {
    }

    @Override
    public void onPurchasesQueried(String itemType, List<Purchase> purchases) {

    }


    @Override
    public void onDismissed(boolean isRedo) {
        // isRedo closes the paywall; otherwise the user stays, and the auto-scroll stopped when
        // the dialog opened is resumed.
        if (isRedo) {
            finish();
        }else{
            galleryRecyclerView.startAutoPoll();
            infoRecyclerView.startAutoPoll();
        }
    }

    @Override
    public void onBuyClicked() {
        ProductDetails yearlyProduct = this.yearlyProduct;

        // The dialog's buy button only ever offers the yearly product, and does nothing until its
        // details have loaded.
        if (yearlyProduct != null) {
            billingHelper.launchPurchaseFlow(this, yearlyProduct);
        }
        // The click is tracked even when no purchase flow could be launched.
        Analytics.trackEvent("ClickDialogYearBilling");
    }

    /**
     * Back never leaves directly; it opens the exit dialog and pauses the scrolling lists until
     * onDismissed.
     */
    @Override
    public void onBackPressed() {
        BillingDialog exitDialog = new BillingDialog(this, this, yearlyProduct);
        exitDialog.show();
        galleryRecyclerView.stopAutoPoll();
        infoRecyclerView.stopAutoPoll();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_yearly:


                ProductDetails yearlyProduct = this.yearlyProduct;
                // If product details have not arrived yet, the click is dropped and nothing is
                // tracked.
                if (yearlyProduct == null) {
                    break;
                }
                billingHelper.launchPurchaseFlow(this, yearlyProduct);

                HashMap <String, String> logger3 = new HashMap<>();
                logger3.put("source", "showSelf");
                Analytics.trackEvent("TriggerBilling", logger3);
                break;
            // Same path as the back button: exit dialog plus paused lists.
            case R.id.iv_close:
                BillingDialog exitDialog = new BillingDialog(this, this, this.yearlyProduct);
                exitDialog.show();
                galleryRecyclerView.stopAutoPoll();
                infoRecyclerView.stopAutoPoll();
                break;
            // Mirrors the yearly case, but for the one-time product.
            case R.id.tv_life:
                ProductDetails lifetimeProduct = this.lifetimeProduct;
                if (lifetimeProduct == null) {
                    break;
                }
                billingHelper.launchPurchaseFlow(this, lifetimeProduct);

                HashMap <String, String> logger = new HashMap<>();
                logger.put("source", "showSelf");
                Analytics.trackEvent("TriggerBilling", logger);

                break;
        }
    }

    /**
     * All setup lives in initViews, which needs the content view set first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blilling);
        initViews();
    }


    /**
     * Closes the billing connection so the helper does not keep calling back into a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (billingHelper != null) {
            billingHelper.endConnection();
        }

        galleryRecyclerView.stopAutoPoll();
        infoRecyclerView.stopAutoPoll();
    }

    /**
     * Auto-scroll runs only while the screen is in the foreground: it is stopped here and
     * restarted in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();

        galleryRecyclerView.stopAutoPoll();
        infoRecyclerView.stopAutoPoll();
    }

    @Override
    protected void onResume() {
        super.onResume();

        galleryRecyclerView.startAutoPoll();
        infoRecyclerView.startAutoPoll();
    }
}
