/*
 * Carries out a "resize" command for an ad web view by moving the view out of its layout into a
 * PopupWindow of the requested size. resize merges the size, offset, offscreen and close-position
 * parameters into fields and checks them against screen and content bounds. It leaves a bitmap
 * snapshot in the view's original parent, shows the popup with a 50-unit close area, and reports
 * the new geometry to the listener and the page. close reverses the move and restores the saved
 * size token. resize, close, isShowing and updateScreenPosition share one lock, and the stored
 * screen position is the base for every placement.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import java.util.Map;
import java.util.Set;

public final class ResizeHandler extends BaseCommand {
    /**
     * These are the seven close positions the switch statements below handle by name; any other
     * string falls to their default branch, which is top-right.
     */
    static final Set<String> VALID_POSITIONS = ImmutableCollections.setFromArray(new String[]{"top-left", "top-right", "top-center", "center", "bottom-left", "bottom-right", "bottom-center"});
    private final Activity activity;
    private final AdWebView webView;
    private PopupWindow popupWindow;
    private RelativeLayout popupContainer;
    /**
     * The layout the web view was taken from on the first resize, where the snapshot stands in for
     * it; close clears it.
     */
    private ViewGroup originalParent;
    /**
     * A bitmap copy of the web view, shown in the original parent while the real view lives in the
     * popup.
     */
    private ImageView snapshotView;
    /**
     * The size token the web view had before the first resize; close or a failed show puts it
     * back.
     */
    private StateToken originalAdSize;
    private LinearLayout closeButtonLayout;
    private final ResizeListener listener;
    private boolean allowOffscreen = true;
    private String customClosePosition = "top-right";
    /**
     * -1 means never supplied. Sizes and offsets persist across calls, so resize refuses only
     * until both width and height have been given once.
     */
    private int width = -1;
    private int height = -1;
    private int offsetX = 0;
    private int offsetY = 0;
    /**
     * The web view's screen position, which offsetX and offsetY shift to get the popup origin.
     */
    private int screenX = 0;
    private int screenY = 0;
    private final Object lock = new Object();

    public ResizeHandler(AdWebView webView, ResizeListener listener) {
        super(webView, "resize");
        this.webView = webView;
        this.activity = this.webView.getActivity();
        this.listener = listener;
    }

    /**
     * Not synchronized itself; updateScreenPosition is the locked route.
     */
    public final void setScreenPosition(int screenX, int screenY) {
        this.screenX = screenX;
        this.screenY = screenY;
    }

    /**
     * updateSize is ignored; only the stored position changes.
     */
    public final void updateScreenPosition(int screenX, int screenY, boolean updateSize) {
        synchronized (this.lock) {
            setScreenPosition(screenX, screenY);
        }
    }

    /**
     * Does nothing unless a popup is showing. With canDismiss false the view is restored silently,
     * without the "default" state or onClose.
     */
    public final void close(boolean canDismiss) {
        synchronized (this.lock) {
            if (this.popupWindow != null) {
                this.popupWindow.dismiss();
                this.popupContainer.removeView((View) this.webView);
                if (this.originalParent != null) {
                    this.originalParent.removeView(this.snapshotView);
                    this.originalParent.addView((View) this.webView);
                    this.webView.setAdClient(this.originalAdSize);
                }
                if (canDismiss) {
                    notifyState("default");
                    if (this.listener != null) {
                        this.listener.onClose();
                    }
                }
                // Clearing popupWindow makes the next resize take a new snapshot and record the
                // parent again, instead of treating it as a repeat resize.
                this.popupWindow = null;
                this.popupContainer = null;
                this.originalParent = null;
                this.closeButtonLayout = null;
            }
        }
    }

    public final boolean isShowing() {
        boolean z;
        synchronized (this.lock) {
            z = this.popupWindow != null;
        }
        return z;
    }

    /**
     * The checks run in order and each reports an error and returns before any view is touched. A
     * later call may send only offsets and reuse an earlier width and height.
     */
    public final void resize(Map<String, String> params) {
        synchronized (this.lock) {
            if (this.activity == null) {
                reportError("Not an activity context. Cannot resize.");
                return;
            }
            if (this.webView.getAdClient() == null) {
                reportError("Webview is not yet available, size is not set.");
                return;
            }
            if (this.webView.getAdClient().isSkipped()) {
                reportError("Is interstitial. Cannot resize an interstitial.");
                return;
            }
            if (this.webView.isDestroyed()) {
                reportError("Cannot resize an expanded banner.");
                return;
            }
            // A key is applied only when present and non-empty; otherwise the previous field value
            // stays.
            if (!TextUtils.isEmpty(params.get("width"))) {
                commandMapper.application();
                this.width = InitializationManager.parseSize(params.get("width"));
            }
            if (!TextUtils.isEmpty(params.get("height"))) {
                commandMapper.application();
                this.height = InitializationManager.parseSize(params.get("height"));
            }
            if (!TextUtils.isEmpty(params.get("offsetX"))) {
                commandMapper.application();
                this.offsetX = InitializationManager.parseSize(params.get("offsetX"));
            }
            if (!TextUtils.isEmpty(params.get("offsetY"))) {
                commandMapper.application();
                this.offsetY = InitializationManager.parseSize(params.get("offsetY"));
            }
            if (!TextUtils.isEmpty(params.get("allowOffscreen"))) {
                this.allowOffscreen = Boolean.parseBoolean(params.get("allowOffscreen"));
            }
            String customClosePosition = params.get("customClosePosition");
            if (!TextUtils.isEmpty(customClosePosition)) {
                this.customClosePosition = customClosePosition;
            }
            // This is checked after merging, so a remaining -1 means that dimension was never
            // supplied in any call.
            if (this.width < 0 || this.height < 0) {
                reportError("Invalid width and height options. Cannot resize.");
                return;
            }
            Window window = this.activity.getWindow();
            if (window == null || window.getDecorView() == null) {
                reportError("Activity context is not ready, cannot get window or decor view.");
                return;
            }
            commandMapper.application();
            int[] screenSize = InitializationManager.getScreenSize(this.activity);
            commandMapper.application();
            // contentSize is used below as a vertical range: index 0 is the top edge and index 1
            // is the bottom edge the popup and close area may occupy.
            int[] contentSize = InitializationManager.getContentSize(this.activity);
            int windowWidth = screenSize[0];
            int windowHeight = screenSize[1];
            int[] targetXY = null;
            // Width and height are still in dip here and are converted to pixels only later. Each
            // side must be at least 50, the close area's size, and must fit the screen; exactly
            // full screen is rejected. A warning leaves targetXY null, which ends in the error
            // below.
            if (this.width < 50 || this.width > windowWidth) {
                Logger2.warn("Width is too small or too large.");
            } else if (this.height < 50 || this.height > windowHeight) {
                Logger2.warn("Height is too small or too large.");
            } else if (this.height == windowHeight && this.width == windowWidth) {
                Logger2.warn("Cannot resize to a full-screen ad.");
            } else if (!this.allowOffscreen) {
                commandMapper.application();
                int[] windowScreenSize = InitializationManager.getScreenSize(this.activity);
                commandMapper.application();
                int[] windowContentSize = InitializationManager.getContentSize(this.activity);
                int windowScreenWidth = windowScreenSize[0];
                int x = this.screenX + this.offsetX;
                int y = this.screenY + this.offsetY;
                int x2 = x < 0 ? 0 : x + this.width > windowScreenWidth ? windowScreenWidth - this.width : x;
                int y2 = y < windowContentSize[0] ? windowContentSize[0] : y + this.height > windowContentSize[1] ? windowContentSize[1] - this.height : y;
                targetXY = new int[]{x2, y2};
            } else {
                // Position of the 50x50 close area for the requested corner
                int closeAreaX;
                int closeAreaY;
                // Offscreen allowed: the popup may leave the screen, but its close area must not.
                // For the default top-right case with screenX+offsetX at 300 and a width of 100,
                // closeAreaX is 350, so the check needs 400 <= windowWidth.
                switch (this.customClosePosition) {
                    case "top-left":
                        closeAreaX = this.screenX + this.offsetX;
                        closeAreaY = this.screenY + this.offsetY;
                        break;
                    case "top-center":
                        // width >> 1 is half the width, and subtracting 25 centers the 50-wide
                        // area: a width of 200 puts it at origin + 75.
                        closeAreaX = this.screenX + this.offsetX + (this.width >> 1) - 25;
                        closeAreaY = this.screenY + this.offsetY;
                        break;
                    case "center":
                        closeAreaX = this.screenX + this.offsetX + (this.width >> 1) - 25;
                        closeAreaY = this.screenY + this.offsetY + (this.height >> 1) - 25;
                        break;
                    case "bottom-left":
                        closeAreaX = this.screenX + this.offsetX;
                        closeAreaY = this.screenY + this.offsetY + this.height - 50;
                        break;
                    case "bottom-center":
                        closeAreaX = this.screenX + this.offsetX + (this.width >> 1) - 25;
                        closeAreaY = this.screenY + this.offsetY + this.height - 50;
                        break;
                    case "bottom-right":
                        closeAreaX = this.screenX + this.offsetX + this.width - 50;
                        closeAreaY = this.screenY + this.offsetY + this.height - 50;
                        break;
                    default:
                        closeAreaX = this.screenX + this.offsetX + this.width - 50;
                        closeAreaY = this.screenY + this.offsetY;
                        break;
                }
                // Horizontal bounds come from the screen width and vertical ones from the content
                // range. When the check passes, the unclamped origin is used as is.
                if (closeAreaX >= 0 && closeAreaX + 50 <= windowWidth && closeAreaY >= contentSize[0] && closeAreaY + 50 <= contentSize[1]) {
                    targetXY = new int[]{this.screenX + this.offsetX, this.screenY + this.offsetY};
                }
            }
            if (targetXY == null) {
                reportError("Resize location out of screen or close button is not visible.");
                return;
            }
            AppHolder.getHelper();
            int popupWidth = AdsUtils.contextDipToPixels(this.activity, this.width);
            AppHolder.getHelper();
            int popupHeight = AdsUtils.contextDipToPixels(this.activity, this.height);
            // A web view that has no ViewGroup parent stops the resize here, before anything has
            // been moved.
            ViewParent adParent = ((View) this.webView).getParent();
            if (adParent == null || !(adParent instanceof ViewGroup)) {
                reportError("Webview is detached, probably in the middle of a resize or expand.");
                return;
            }
            ((ViewGroup) adParent).removeView((View) this.webView);
            // First resize only: record the parent, the snapshot and the size token. A repeat
            // resize keeps those from the first call and just dismisses the old popup.
            if (this.popupWindow == null) {
                this.originalParent = (ViewGroup) adParent;
                commandMapper.application();
                ((View) this.webView).setDrawingCacheEnabled(true);
                Bitmap cache = Bitmap.createBitmap(((View) this.webView).getDrawingCache());
                ((View) this.webView).setDrawingCacheEnabled(false);
                this.snapshotView = new ImageView(this.activity);
                this.snapshotView.setImageBitmap(cache);
                this.originalAdSize = this.webView.getAdClient();
                this.originalParent.addView(this.snapshotView);
            } else {
                this.popupWindow.dismiss();
            }
            this.popupContainer = new RelativeLayout(this.activity);
            // Color value 0 is fully transparent, so only the web view shows.
            this.popupContainer.setBackgroundColor(0);
            this.popupContainer.setLayoutParams(new ViewGroup.LayoutParams(popupWidth, popupHeight));
            commandMapper.application();
            // The final false makes the popup non-focusable.
            this.popupWindow = new PopupWindow(this.popupContainer, popupWidth, popupHeight, false);
            this.popupWindow.setOutsideTouchable(false);
            this.popupWindow.setTouchable(true);
            // Clipping is turned off when offscreen is allowed, so the window can extend past the
            // screen edges.
            this.popupWindow.setClippingEnabled(!this.allowOffscreen);
            // -1, -1 is MATCH_PARENT, so the web view fills the popup.
            this.popupContainer.addView((View) this.webView, -1, -1);
            this.closeButtonLayout = new LinearLayout(this.activity);
            AppHolder.getHelper();
            int buttonWidth = AdsUtils.contextDipToPixels(this.activity, 50);
            AppHolder.getHelper();
            RelativeLayout.LayoutParams closeAreaParams = new RelativeLayout.LayoutParams(buttonWidth, AdsUtils.contextDipToPixels(this.activity, 50));
            // The rule codes are RelativeLayout constants: 9 align-parent-left, 10 top, 11 right,
            // 12 bottom, 13 center-in-parent, 14 center-horizontal. Each case pins the close area
            // to the same spot the bounds check above assumed.
            switch (this.customClosePosition) {
                case "top-left":
                    closeAreaParams.addRule(10);
                    closeAreaParams.addRule(9);
                    break;
                case "top-center":
                    closeAreaParams.addRule(10);
                    closeAreaParams.addRule(14);
                    break;
                case "center":
                    closeAreaParams.addRule(13);
                    break;
                case "bottom-left":
                    closeAreaParams.addRule(12);
                    closeAreaParams.addRule(9);
                    break;
                case "bottom-center":
                    closeAreaParams.addRule(12);
                    closeAreaParams.addRule(14);
                    break;
                case "bottom-right":
                    closeAreaParams.addRule(12);
                    closeAreaParams.addRule(11);
                    break;
                default:
                    closeAreaParams.addRule(10);
                    closeAreaParams.addRule(11);
                    break;
            }
            // The close area is an empty, invisible layout that only catches taps; its click
            // handler is given this handler.
            this.closeButtonLayout.setOnClickListener(new ViewClickListener(this));
            this.closeButtonLayout.setContentDescription("Close button");
            this.popupContainer.addView(this.closeButtonLayout, closeAreaParams);
            try {
                PopupWindow popupWindow = this.popupWindow;
                View decorView = window.getDecorView();
                AppHolder.getHelper();
                int x3 = AdsUtils.contextDipToPixels(this.activity, targetXY[0]);
                AppHolder.getHelper();
                // Gravity 0 means no gravity, so the converted dip coordinates are absolute within
                // the decor view's window.
                popupWindow.showAtLocation(decorView, 0, x3, AdsUtils.contextDipToPixels(this.activity, targetXY[1]));
            } catch (RuntimeException e) {
                reportError("Cannot show popup window: " + e.getMessage());
                this.popupContainer.removeView((View) this.webView);
                if (this.originalParent != null) {
                    this.originalParent.removeView(this.snapshotView);
                    this.originalParent.addView((View) this.webView);
                    this.webView.setAdClient(this.originalAdSize);
                }
                this.popupWindow = null;
                return;
            }
            int realX = targetXY[0];
            int realY = targetXY[1];
            if (this.listener != null) {
                // The listener gets the origin and size in dip, not pixels.
                this.listener.onResized(realX, realY, this.width, this.height);
            }
            // From here the web view's size token holds the popup's pixel size.
            this.webView.setAdClient(StateToken.withCount(popupWidth, popupHeight));
            commandMapper.application();
            // Index 0 of the content size is the content top, so subtracting it makes the y passed
            // on relative to the content area rather than the screen.
            int closeHeight = InitializationManager.getContentSize(this.activity)[0];
            applyResize(targetXY[0], targetXY[1] - closeHeight, this.width, this.height);
            // "resized" is reported only after the popup is shown and the geometry applied.
            notifyState("resized");
        }
    }
}
