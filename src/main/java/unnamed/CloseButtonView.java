/*
 * A close button for an interstitial, made of a transparent ImageButton that shows the platform
 * dialog icon inside a FrameLayout. The button is padded and sized from a CloseButtonSpec given in
 * dp. Clicks on the inner button or on the surrounding frame both reach onClick, which tells the
 * finish listener if one was given. setCloseButtonHidden changes only the inner button, so the
 * frame can still be clicked.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public final class CloseButtonView extends FrameLayout implements View.OnClickListener {
	private final FinishListener listener;
	private final ImageButton closeButton;

	public CloseButtonView(Context context, CloseButtonSpec size, FinishListener listener) {
		super(context);

		this.listener = listener;
		this.setOnClickListener(this);

		closeButton = new ImageButton(context);
		int id = android.R.drawable.btn_dialog;
		closeButton.setImageResource(id);
		closeButton.setBackgroundColor(Color.TRANSPARENT);
		closeButton.setOnClickListener(this);

		AppHolder.getHelper();
		int left = AdsUtils.contextDipToPixels(context, size.left);
		AppHolder.getHelper();
		int top = AdsUtils.contextDipToPixels(context, 0);
		AppHolder.getHelper();
		int right = AdsUtils.contextDipToPixels(context, size.right);
		AppHolder.getHelper();
		int bottom = AdsUtils.contextDipToPixels(context, size.bottom);

		closeButton.setPadding(left, top, right, bottom);
		closeButton.setContentDescription("Interstitial close button");

		AppHolder.getHelper();
		// Width is the icon base plus left and right padding, and height is the base plus bottom
		// padding, because top padding is zero. For example, base 30, left 10, right 10 and bottom
		// 10 give 50 by 40 dp before conversion to pixels.
		int width = AdsUtils.contextDipToPixels(context, (size.base + size.left) + size.right);
		AppHolder.getHelper();
		int height = AdsUtils.contextDipToPixels(context, size.base + size.bottom);

		LayoutParams layoutParams = new LayoutParams(width, height, Gravity.CENTER);
		addView(closeButton, layoutParams);
	}

	public final void setCloseButtonHidden(boolean hidden) {
		if (hidden) {
			closeButton.setVisibility(View.GONE);
		} else {
			closeButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onClick(View v) {
		if(listener != null) {
			listener.onFinished();
		}
	}
}
