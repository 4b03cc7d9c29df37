/*
 * Rating dialog. onCreate inflates the layout and wires the star bar, close and rate buttons, and
 * records the show time and an incremented show count in MMKV. Each star change rewrites the
 * title, description and button text. Submitting sends 4–5 stars to a store page and 1–3 to an
 * email feedback intent. A rating of 0 only shows a toast; any other rating sets the rated flag
 * and dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mmkv.MMKV;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class RateDialog extends Dialog implements View.OnClickListener, MaterialRatingBar.OnRatingChangeListener, View.OnTouchListener {
   private int rating;
   private MaterialRatingBar ratingBar;
   private TextView rateButton;
   private TextView descriptionView;
   private TextView titleView;
   private Context context;

   public RateDialog(Context context) {
      super(context);
      this.context = context;
   }

   /**
    * Must run after setContentView, because findViewById needs the inflated layout; onCreate keeps
    * that order.
    */
   private void initViews() {
      this.descriptionView = (TextView)this.findViewById(R.id.tv_desc);
      this.titleView = (TextView)this.findViewById(R.id.tv_title);
      this.findViewById(R.id.iv_close).setOnClickListener(this);
      this.rateButton = (TextView)this.findViewById(R.id.tv_rate);
      this.rateButton.setOnClickListener(this);
      // Starts unclickable; onRatingChanged makes it clickable after the first star change.
      this.rateButton.setClickable(false);
      this.ratingBar = (MaterialRatingBar)this.findViewById(R.id.ratingBar);
      this.ratingBar.setOnRatingChangeListener(this);
      this.ratingBar.setOnTouchListener(this);
      // The show time and count are written each time the views are set up, so reopening a new
      // dialog counts as another show.
      MMKV.defaultMMKV().encode(PrefKeys.INSTANCE.getRatedShowTimeKey(), System.currentTimeMillis());
      // The count defaults to 0, so the first show stores 1 and the third stores 3.
      int showCount = 1 + MMKV.defaultMMKV().decodeInt(PrefKeys.INSTANCE.getRatedShowCountKey(), 0);
      MMKV.defaultMMKV().encode(PrefKeys.INSTANCE.getRatedShowCountKey(), showCount);
   }

   private void submitRating() {
      // Returning here skips the rated flag and the dismiss, so the dialog stays open for another
      // try.
      if (this.rating == 0) {
         Toast.makeText(this.context, "please rate us first", 0).show();
         return;
      } else if (this.rating >= 4) {
         // The first attempt limits the intent to one store package. If starting it throws, the
         // second attempt leaves out setPackage so any app that handles the market scheme can open
         // it.
         try {
            Uri marketUri = Uri.parse("market://details?id=" + this.context.getPackageName());
            Intent intent = new Intent("android.intent.action.VIEW", marketUri);
            intent.addFlags(268435456);
            intent.setPackage("com.android.vending");
            this.context.startActivity(intent);
         } catch (Exception e) {
            e.printStackTrace();

            try {
               Uri fallbackUri = Uri.parse("market://details?id=" + this.context.getPackageName());
               Intent fallbackIntent = new Intent("android.intent.action.VIEW", fallbackUri);
               fallbackIntent.addFlags(268435456);
               this.context.startActivity(fallbackIntent);
            } catch (Exception e1) {
               e1.printStackTrace();
            }
         }
      } else {
         // Ratings 1 to 3 build an email intent with a recipient and subject. It first targets one
         // mail package, and if that throws it falls back to a system chooser.
         Intent feedbackIntent = new Intent("android.intent.action.SEND");
         feedbackIntent.setType("plain/text");
         feedbackIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@support.example"});
         feedbackIntent.putExtra("android.intent.extra.SUBJECT", "FlipClock Feedback");

         try {
            feedbackIntent.setPackage("com.google.android.gm");
            this.context.startActivity(feedbackIntent);
         } catch (Exception e) {
            try {
               this.context.startActivity(Intent.createChooser(feedbackIntent, ""));
            } catch (Exception e1) {
               e1.printStackTrace();
            }
         }
      }

      // Written for every non-zero rating, even when both launch attempts failed.
      MMKV.defaultMMKV().encode(PrefKeys.INSTANCE.getRatedKey(), true);
      this.dismiss();
   }

   public void onRatingChanged(MaterialRatingBar bar, float value) {
      // The float is truncated, e.g. 3.5 stars gives 3 and shows the "it is ok" texts.
      this.rating = (int)value;
      // A value below 1 restores the disabled background and the default title and description.
      if (this.rating < 1) {
         this.rateButton.setClickable(true);
         this.rateButton.setBackgroundResource(R.drawable.rate_btn_disable_bg);
         this.titleView.setText(R.string.rate_title);
         this.descriptionView.setText(R.string.rate_desc);
      } else {
         this.rateButton.setClickable(true);
         this.rateButton.setBackgroundResource(R.drawable.rate_btn_enable_bg);
         this.rateButton.setBackgroundResource(R.drawable.rate_btn_enable_bg);
         // Ratings 1–3 share the feedback description and button text; 4 and 5 share the rate
         // texts. Only the title differs within each group.
         if (this.rating == 1) {
            this.titleView.setText(R.string.hate_it);
            this.descriptionView.setText(R.string.rate_feedback);
            this.rateButton.setText(R.string.feedback);
         } else if (this.rating == 2) {
            this.titleView.setText(R.string.disliked_it);
            this.descriptionView.setText(R.string.rate_feedback);
            this.rateButton.setText(R.string.feedback);
         } else if (this.rating == 3) {
            this.titleView.setText(R.string.it_is_ok);
            this.descriptionView.setText(R.string.rate_feedback);
            this.rateButton.setText(R.string.feedback);
         } else if (this.rating == 4) {
            this.titleView.setText(R.string.liked_it);
            this.descriptionView.setText(R.string.rate_five_stars);
            this.rateButton.setText(R.string.rate);
         } else if (this.rating == 5) {
            this.titleView.setText(R.string.loved_it);
            this.descriptionView.setText(R.string.rate_five_stars);
            this.rateButton.setText(R.string.rate);
         }
      }

   }

   public void onClick(View view) {
      // Views are told apart by id; the close button dismisses without writing the rated flag.
      int id = view.getId();
      if (id == R.id.iv_close) {
         this.dismiss();
      } else if (id == R.id.tv_rate) {
         this.submitRating();
      }

   }

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Window window = this.getWindow();
      // Window features must be requested before setContentView, which is why this comes first.
      window.requestFeature(1);
      window.setBackgroundDrawable(new ColorDrawable(0));
      this.setContentView(R.layout.dialog_rate);
      // Touching outside does not dismiss, so the dialog closes only through the close or rate
      // buttons or other dismiss paths such as back.
      this.setCanceledOnTouchOutside(false);
      this.initViews();
   }

   public boolean onTouch(View view, MotionEvent event) {
      // Returning false leaves the touch unconsumed, so the rating bar still handles it.
      return false;
   }
}
