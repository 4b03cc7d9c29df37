/*
 * Shows a view inside a 1x1 popup placed just off the screen of an Activity, and later dismisses
 * it. show keeps the popup and context only if the popup was actually shown; dismiss uses them and
 * then clears both.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

@TargetApi(19)
public final class OffscreenPopup {
  private PopupWindow popupWindow;
  private Context context;

  public void show(Context context, View v) {
    PopupWindow popupWindow = null;
    // Returning here leaves any popup and context from an earlier show in place.
    if (!SdkVersion.isKitKatOrLater() || SdkVersion.isWearable()) {
      return;
    }
    Window window = null;
    if (context instanceof Activity) {
      window = ((Activity) context).getWindow();
    }
    // Needs an Activity whose decor view exists and which is not destroyed; otherwise the popup
    // and context are cleared below.
    if (window != null && window.getDecorView() != null && !((Activity) context).isDestroyed()) {
      FrameLayout container = new FrameLayout(context);
      container.setLayoutParams(
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      container.addView(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      PopupWindow pw = new PopupWindow(container, 1, 1, false);
      pw.setOutsideTouchable(true);
      pw.setClippingEnabled(false);
      Logger2.log("Displaying the 1x1 popup off the screen.");
      try {
        // Drawing at (-1, -1) with clipping disabled puts the 1x1 window outside the visible area;
        // a failure to show clears the stored popup.
        pw.showAtLocation(window.getDecorView(), 0, -1, -1);
      } catch (Exception e) {
        pw = null;
      }
      popupWindow = pw;
    }
    this.popupWindow = popupWindow;
    this.context = popupWindow == null ? null : context;
  }

  public void dismiss() {
    if (this.context == null || this.popupWindow == null) {
      return;
    }
    // A popup on a destroyed Activity is not dismissed, but the fields are cleared in every case.
    if (!(this.context instanceof Activity) || !((Activity) this.context).isDestroyed()) {
      if (this.popupWindow.isShowing()) {
        this.popupWindow.dismiss();
      }
    }
    this.context = null;
    this.popupWindow = null;
  }
}
