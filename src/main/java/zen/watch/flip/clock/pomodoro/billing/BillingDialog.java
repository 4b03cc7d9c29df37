/*
 * Shows a purchase prompt for one product: it fills the price text from the product's subscription
 * offers, runs an auto-scrolling gallery while open, and reports buy taps and dismissals to a
 * DialogListener. onCreate prepares the window and layout, then initViews binds the views, click
 * handlers and dismiss listener. onClick records whether the close icon was used before
 * dismissing. onDismiss stops the gallery and passes that flag to the listener.
 */
package zen.watch.flip.clock.pomodoro.billing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

import java.util.List;

import unnamed.GalleryAdapter;

import zen.watch.flip.clock.pomodoro.view.AutoPollRecyclerView;
import zen.watch.flip.clock.pomodoro.view.LinearLayoutManagerFixBug;

public class BillingDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    private DialogListener listener;
    private AutoPollRecyclerView recyclerView;
    private ProductDetails details;
    /**
     * Set to true only by the close icon, so it stays false for the buy path and for any other
     * dismissal; onDismiss forwards it as onDismissed's argument.
     */
    private boolean closedByUser;

    public BillingDialog(Context context, DialogListener dialogListener, ProductDetails productDetails) {
        super(context);
        // The cast requires the context to be an Activity, or construction throws
        // ClassCastException; the owner activity is later used for the layout manager and adapter.
        setOwnerActivity((Activity) context);
        this.listener = dialogListener;
        this.details = productDetails;
    }

    private void initViews() {
        TextView tvDesc = findViewById(R.id.tv_desc);
        TextView tvPolicy = findViewById(R.id.tv_policy);
        TextView offerTv = findViewById(R.id.offerTextView);
        this.recyclerView = findViewById(R.id.galleryRecyclerView);
        this.recyclerView.setLayoutManager(
                new LinearLayoutManagerFixBug(getOwnerActivity(), 0, false));
        GalleryAdapter adapter = new GalleryAdapter(getOwnerActivity());
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.setScrollNum(3);
        findViewById(R.id.ll_yearly).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        Context context = getContext();
        if (this.details != null) {
            List<ProductDetails.SubscriptionOfferDetails> offers = this.details.getSubscriptionOfferDetails();
            // This is the fallback shown when details have no offers or no phase is picked below.
            String pricePerYear = "$9.99";
            if (offers != null) {
                // Every match overwrites pricePerYear, so the last match across all offers wins.
                // Offers with more than one tag take only phases with a billing cycle count above
                // 1 and set the "30% OFF" label; other offers take every phase in turn, so their
                // last phase's price is kept. For example, a single one-tag offer with phases p1
                // and p2 ends with p2's price and the be_premium label.
                for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                    if (offer.getOfferTags().size() > 1) {
                        List<ProductDetails.PricingPhase> phases = offer.getPricingPhases().getPricingPhaseList();
                        for (ProductDetails.PricingPhase phase : phases) {
                            if (phase.getBillingCycleCount() > 1) {
                                pricePerYear = phase.getFormattedPrice();
                                offerTv.setText("30% OFF");
                            }
                        }
                    } else {
                        List<ProductDetails.PricingPhase> phases = offer.getPricingPhases().getPricingPhaseList();
                        for (ProductDetails.PricingPhase phase : phases) {
                            pricePerYear = phase.getFormattedPrice();
                            offerTv.setText(R.string.be_premium);
                        }
                    }
                }
            }
            tvDesc.setText(
                    String.format(
                            context.getResources().getString(R.string.bt_yearly_no_trial_desc), pricePerYear));
            tvPolicy.setText(context.getResources().getString(R.string.new_billing_desc));
            tvPolicy.append(
                    context.getResources().getString(R.string.new_billing_yr_desc, pricePerYear));
            // getText keeps the string's styling spans, and the link movement method makes any
            // links in them clickable.
            tvPolicy.append(context.getText(R.string.billing_policy));
            tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
            tvPolicy.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning true marks the long press as handled, so it is not passed on.
                    return true;
                }
            });
        }
        // Polling starts even when details are null, in which case the text views keep their
        // layout defaults.
        this.recyclerView.startAutoPoll();
        // Registered here, after recyclerView is assigned, because onDismiss dereferences it.
        setOnDismissListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // The flag is set before dismiss() so that onDismiss, which runs as a result of
                // it, sees true.
                this.closedByUser = true;
                dismiss();
                return;
            case R.id.ll_yearly:
                // On the buy path the dialog closes first, so onDismissed(false) goes out
                // alongside onBuyClicked.
                dismiss();
                if (this.listener != null) {
                    this.listener.onBuyClicked();
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        // The window feature is requested before setContentView, which Android requires for
        // requestFeature.
        window.requestFeature(1);
        window.setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_billing_quit);
        setCanceledOnTouchOutside(false);
        // initViews must follow setContentView, since its findViewById calls need the inflated
        // layout.
        initViews();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.recyclerView.stopAutoPoll();
        if (this.listener != null) {
            this.listener.onDismissed(this.closedByUser);
        }
    }

    public interface DialogListener {
        void onBuyClicked();

        void onDismissed(boolean closedByUser);
    }
}
