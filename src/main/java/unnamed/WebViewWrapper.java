/*
 * A FrameLayout that adds an AdWebView as a child and implements AdWebView itself, forwarding
 * nearly every call to that delegate. Some methods change behavior on the way: some load calls fix
 * the MIME type or other arguments, width and height come from the delegate or the wrapper
 * depending on a flag, destroy may defer cleanup on the main handler, and setProgress, resetState
 * and onPause also drive an AdOverlayHelper built around the wrapper. The detached flag links
 * setOrientationLocked, which acts once, to isAdLoaded, which reports whether that happened.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class WebViewWrapper extends FrameLayout implements AdWebView {
   /**
    * The delegate is cast in places to View, WebView and BaseAdWebView, so it must be an instance
    * of each; any other type fails with ClassCastException at that call.
    */
   private final AdWebView delegate;
   private final AdOverlayHelper overlayHelper;
   /**
    * Starts false and turns true at most once, on the first setOrientationLocked call; nothing
    * resets it.
    */
   private final AtomicBoolean detached = new AtomicBoolean();

   public WebViewWrapper(AdWebView webView) {
      // The wrapper borrows the delegate's context, and addView then makes the delegate a child,
      // which throws IllegalStateException if it already has a parent.
      super(webView.getContext());
      this.delegate = webView;
      // The helper gets the ad context plus this wrapper, passed twice.
      this.overlayHelper = new AdOverlayHelper(webView.getAdContext(), this, this);
      this.addView((View)webView);
   }

   @Override
   public final Activity getActivity() {
      return this.delegate.getActivity();
   }

   @Override
   public final void performCleanup() {
      AdWebView webView = this.delegate;
      if(webView != null) {
         webView.performCleanup();
      }

   }

   @Override
   public final void dispatchEvent(String event, JSONObject data) {
      this.delegate.dispatchEvent(event, data);
   }

   @Override
   public final WebClientHandler getWebViewClient2() {
      return this.delegate.getWebViewClient2();
   }

   @Override
   public final void loadAdWithParams(AdRequestInfo requestInfo, AdMetadataHolder metadataHolder, AdSpaceInfo spaceInfo, AdLoadOptions loadOptions, String text, String extra, int code) {
      this.delegate.loadAdWithParams(requestInfo, metadataHolder, spaceInfo, loadOptions, text, extra, code);
   }

   @Override
   public final AdConfigData getAdConfig() {
      return this.delegate.getAdConfig();
   }

   @Override
   public final ServiceBundle getUiData() {
      return this.delegate.getUiData();
   }

   @Override
   public final void resumeAds() {
      this.delegate.resumeAds();
   }

   @Override
   public final String getAdUrl() {
      return this.delegate.getAdUrl();
   }

   @Override
   public final AdLogger2 getAdSize() {
      return this.delegate.getAdSize();
   }

   @Override
   public final AdSettings getAdSettings() {
      return this.delegate.getAdSettings();
   }

   @Override
   public final String getAdTitle() {
      return this.delegate.getAdTitle();
   }

   /**
    * Goes through BaseAdWebView.applyUserAgent rather than an AdWebView method, so the delegate
    * must be that class.
    */
   @Override
   public final void setUserAgent(String userAgent) {
      ((BaseAdWebView)this.delegate).applyUserAgent(userAgent);
   }

   @Override
   public final AdClient getAdState() {
      return this.delegate.getAdState();
   }

   @Override
   public final int getAdContentHeight() {
      return this.delegate.getAdContentHeight();
   }

   @Override
   public final void pauseRendering() {
      this.delegate.pauseRendering();
   }

   @Override
   public final int getAdjustedWidth() {
      Flag<Boolean> flag = ConfigFlags.measureFromDelegate;
      // With measureFromDelegate on, the inner view's measured width is returned, otherwise the
      // wrapper's own; for example, with the flag on and the delegate measured at 320, the result
      // is 320 whatever the wrapper measured.
      return FlagProvider.getInstance().getValue(flag).booleanValue()?this.delegate.getMeasuredWidth():this.getMeasuredWidth();
   }

   @Override
   public final void injectInspectorInfo(String name, String info) {
      // Only info is forwarded; it is always injected under the fixed name window.inspectorInfo,
      // whatever name the caller gives.
      this.delegate.injectInspectorInfo("window.inspectorInfo", info);
   }

   @Override
   public final FutureResult<String> getAdUrlObservable() {
      return this.delegate.getAdUrlObservable();
   }

   @Override
   public final int getAdjustedHeight() {
      Flag<Boolean> flag = ConfigFlags.measureFromDelegate;
      // Same flag choice as getAdjustedWidth, applied to measured height.
      return FlagProvider.getInstance().getValue(flag).booleanValue()?this.delegate.getMeasuredHeight():this.getMeasuredHeight();
   }

   @Override
   public final void clearPendingAds() {
      this.delegate.clearPendingAds();
   }

   @Override
   public final AdOverlayActivityDelegate getAdInfo() {
      return this.delegate.getAdInfo();
   }

   @Override
   public final AdOverlayHolder getAdOverlay() {
      return this.delegate.getAdOverlay();
   }

   @Override
   public final AdResponse2 getAdRequest() {
      return this.delegate.getAdRequest();
   }

   @Override
   public final void loadAdContent() {
      this.delegate.loadAdContent();
   }

   @Override
   public final ClickSource provideComponent() {
      return this.delegate.provideComponent();
   }

   @Override
   public final InterstitialOverlay getInterstitialOverlay() {
      return this.delegate.getInterstitialOverlay();
   }

   @Override
   public final void addJavascriptObject(String name, VideoStreamCache object) {
      this.delegate.addJavascriptObject(name, object);
   }

   @Override
   public final Configuration2 getAppEvents() {
      return this.delegate.getAppEvents();
   }

   @Override
   public final int getViewWidth() {
      return this.delegate.getViewWidth();
   }

   @Override
   public final int getViewHeight() {
      return this.delegate.getViewHeight();
   }

   // Adds a rounded text label at the top center of this view.
   @Override
   public final void showTextLabel() {
      // A new label is made on each call, so calling twice stacks two labels.
      TextView label = new TextView(this.getContext());
      CrashReporter.report();
      label.setText(InitializationManager.getDisplayText());
      // setTextSize(float) takes scaled pixels, so 15 follows the user's font scale, while the
      // padding is in raw pixels.
      label.setTextSize(15.0F);
      // -1 is opaque white as an ARGB int.
      label.setTextColor(-1);
      label.setPadding(5, 0, 5, 0);
      GradientDrawable background = new GradientDrawable();
      // Shape 0 is GradientDrawable.RECTANGLE; with the 8-pixel corner radius it draws a rounded
      // box, and -12303292 equals Color.DKGRAY.
      background.setShape(0);
      background.setColor(-12303292);
      background.setCornerRadius(8.0F);
      label.setBackground(background);
      // -2 is WRAP_CONTENT for both sides, and gravity 49 is TOP (48) plus CENTER_HORIZONTAL (1).
      LayoutParams layoutParams = new LayoutParams(-2, -2, 49);
      this.addView(label, layoutParams);
      // bringChildToFront moves the label to the end of the child list so it draws over the
      // delegate, which was added first.
      this.bringChildToFront(label);
   }

   @Override
   public final void setWebClient(WebClientHandler client) {
      this.delegate.setWebClient(client);
   }

   @Override
   public final AdOverlayActivityDelegate getAdMetadata() {
      return this.delegate.getAdMetadata();
   }

   @Override
   public final String getAdHtml() {
      return this.delegate.getAdHtml();
   }

   @Override
   public final void notifyAdLoaded() {
      this.delegate.notifyAdLoaded();
   }

   @Override
   public final void notifyAdError() {
      // Color 0 is fully transparent, so both the wrapper and the inner view show what lies behind
      // them.
      this.setBackgroundColor(0);
      this.delegate.setBackgroundColor(0);
   }

   @Override
   public final void setAdClient(AdClient client) {
      this.delegate.setAdClient(client);
   }

   @Override
   public final boolean isDestroyed() {
      return this.delegate.isDestroyed();
   }

   @Override
   public final void setRequestedOrientation(int orientation) {
      this.delegate.setRequestedOrientation(orientation);
   }

   @Override
   public final void setInterstitialMode(boolean interstitial) {
      this.delegate.setInterstitialMode(interstitial);
   }

   @Override
   public final void setRequestedOrientation2(int orientation) {
      this.delegate.setRequestedOrientation2(orientation);
   }

   @Override
   public final void setInterstitialOverlay(InterstitialOverlay overlay) {
      this.delegate.setInterstitialOverlay(overlay);
   }

   @Override
   public final VideoStreamCache getJavascriptObject(String name) {
      return this.delegate.getJavascriptObject(name);
   }

   @Override
   public final void onAdShown() {
      this.delegate.onAdShown();
   }

   @Override
   public final boolean isOverlayVisible() {
      return this.delegate.isOverlayVisible();
   }

   @Override
   public final void addJsInterface(String name, Listener2<? super AdWebView> listener) {
      this.delegate.addJsInterface(name, listener);
   }

   @Override
   public final void setGmsgHandler(MessageHandler handler) {
      this.delegate.setGmsgHandler(handler);
   }

   /**
    * Reaches past the interface to BaseAdWebView.getAdViewController, so the delegate must be that
    * class.
    */
   @Override
   public final ViewController getAdWebViewClient() {
      return ((BaseAdWebView)this.delegate).getAdViewController();
   }

   @Override
   public final void setIgnoreErrors(boolean ignore) {
      this.delegate.setIgnoreErrors(false);
   }

   @Override
   public final void setProgress(int progress) {
      // Progress goes to the overlay helper, not the delegate.
      this.overlayHelper.setProgress(progress);
   }

   @Override
   public final boolean canGoBack() {
      return this.delegate.canGoBack();
   }

   @Override
   public final void destroy() {
      ObjectWrapper3 wrapper = this.getWrappedContext();
      // A non-null wrapped context picks the deferred path; a null one destroys the delegate at
      // once on the calling thread.
      if(wrapper != null) {
         // Destroy the wrapped web view only after a configured delay.
         Handler handler = InitializationManager.mainHandler;
         // Both tasks go to the same main handler: the WebViewCleanupTask is posted first, and the
         // delegate's cleanup runs no sooner than delay milliseconds later, so a value of 1000
         // means at least one second.
         handler.post(new WebViewCleanupTask(wrapper));
         AdWebView webView = this.delegate;
         Runnable cleanup = CleanupTaskFactory.createCleanupRunnable(webView);
         Flag<Integer> delayFlag = ConfigFlags.destroyDelayMillis;
         int delay = FlagProvider.getInstance().getValue(delayFlag).intValue();
         handler.postDelayed(cleanup, (long)delay);
      } else {
         this.delegate.destroy();
      }
   }

   @Override
   public final void goBack() {
      this.delegate.goBack();
   }

   @Override
   public final void loadData(String data, String mimeType, String encoding) {
      // The mimeType argument is replaced with text/html; data and encoding pass through.
      this.delegate.loadData(data, "text/html", encoding);
   }

   @Override
   public final void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
      // Only baseUrl and data come from the caller; the MIME type is fixed to text/html, the
      // encoding to UTF-8 and the history URL to null.
      this.delegate.loadDataWithBaseURL(baseUrl, data, "text/html", "UTF-8", (String)null);
   }

   @Override
   public final void loadUrl(String url) {
      this.delegate.loadUrl(url);
   }

   @Override
   public final void setContentVisible(boolean visible) {
      this.delegate.setContentVisible(visible);
   }

   @Override
   public final void setDownloadListener(LayoutEvent event) {
      this.delegate.setDownloadListener(event);
   }

   @Override
   public final void postMessage(String name, Map<String, ?> params) {
      this.delegate.postMessage(name, params);
   }

   @Override
   public final WebViewClient getCurrentWebViewClient() {
      return this.delegate.getCurrentWebViewClient();
   }

   @Override
   public final void setAdMetadata(AdOverlayActivityDelegate metadata) {
      this.delegate.setAdMetadata(metadata);
   }

   @Override
   public final void setAdOverlay(AdOverlayHolder overlay) {
      this.delegate.setAdOverlay(overlay);
   }

   @Override
   public final void sendJsonEvent(String name, JSONObject data) {
      // The JSON is turned into text with toString and injected through BaseAdWebView under the
      // caller's name; a null data throws NullPointerException.
      AdWebView webView = this.delegate;
      String json = data.toString();
      ((BaseAdWebView)webView).injectInspectorInfo(name, json);
   }

   @Override
   public final void setAdInfo(AdOverlayActivityDelegate info) {
      this.delegate.setAdInfo(info);
   }

   @Override
   public final boolean isLoading() {
      return this.delegate.isLoading();
   }

   @Override
   public final void addMessageListener(String name, Predicate2<Listener2<? super AdWebView>> predicate) {
      this.delegate.addMessageListener(name, predicate);
   }

   @Override
   public final void setScrollOffset(int offset) {
      this.delegate.setScrollOffset(offset);
   }

   @Override
   public final void onStart() {
      this.delegate.onStart();
   }

   @Override
   public final boolean isInitialized() {
      return this.delegate.isInitialized();
   }

   @Override
   public final void resetState() {
      // The overlay helper is reset before the delegate.
      this.overlayHelper.resetState();
      this.delegate.resetState();
   }

   @Override
   public final void setAllowContentAccess(boolean allow) {
      this.delegate.setAllowContentAccess(allow);
   }

   @Override
   public final void onStop() {
      this.delegate.onStop();
   }

   @Override
   public final void loadContent(String name, String value, String extra) {
      // The third argument is always replaced with null; only name and value reach the delegate.
      this.delegate.loadContent(name, value, (String)null);
   }

   @Override
   public final boolean hasPendingLoad() {
      return this.delegate.hasPendingLoad();
   }

   @Override
   public final void setTimeout(boolean enabled, long timeout) {
      this.delegate.setTimeout(enabled, timeout);
   }

   @Override
   public final void updateFlags(boolean enabled, int code, boolean force) {
      this.delegate.updateFlags(enabled, code, force);
   }

   @Override
   public final void updateState(boolean enabled, int code, String text, String extra, boolean force) {
      this.delegate.updateState(enabled, code, text, extra, force);
   }

   @Override
   public final void setScrollable(boolean scrollable) {
      this.delegate.setScrollable(scrollable);
   }

   @Override
   public final void attachListeners(AdResponse2 response, Configuration2 configuration) {
      this.delegate.attachListeners(response, configuration);
   }

   @Override
   public final void setLayerType(int layerType) {
      this.delegate.setLayerType(layerType);
   }

   @Override
   public final void notifyLoad(boolean enabled, int code, String text, boolean force) {
      this.delegate.notifyLoad(enabled, code, text, force);
   }

   @Override
   public final void removeJsInterface(String name, Listener2<? super AdWebView> listener) {
      this.delegate.removeJsInterface(name, listener);
   }

   @Override
   public final void clearAdCache() {
      AdWebView webView = this.delegate;
      // Capacity 3 matches the three entries; each value is turned into a string, so a muted state
      // of true is sent as "true".
      HashMap params = new HashMap(3);
      params.put("app_muted", String.valueOf(CrashReporter.getInstance().isMuted()));
      params.put("app_volume", String.valueOf(CrashReporter.getInstance().getVolume()));
      BaseAdWebView baseWebView = (BaseAdWebView)webView;
      Context context = baseWebView.getContext();
      params.put("device_volume", String.valueOf(VolumeController.getDeviceVolume(context)));
      // The map goes out as a "volume" message through BaseAdWebView.postMessage, so the delegate
      // must be that class.
      baseWebView.postMessage("volume", params);
   }

   @Override
   public final void setWrappedContext(ObjectWrapper3 wrapper) {
      this.delegate.setWrappedContext(wrapper);
   }

   @Override
   public final void setContext(Context context) {
      this.delegate.setContext(context);
   }

   @Override
   public final Context getAdContext() {
      return this.delegate.getAdContext();
   }

   @Override
   public final void setOpaque(boolean opaque) {
      this.delegate.setOpaque(opaque);
   }

   @Override
   public final void onRefresh() {
      AdWebView webView = this.delegate;
      if(webView != null) {
         webView.onRefresh();
      }

   }

   @Override
   public final void setOrientation(ScreenOrientation orientation, boolean locked) {
      this.delegate.setOrientation(orientation, locked);
   }

   // Runs only once; detaches the wrapped view from its parent before forwarding.
   @Override
   public final boolean setOrientationLocked(boolean locked, int reason) {
      boolean result = false;
      // compareAndSet lets exactly one call flip the flag; every later call, even a concurrent
      // one, returns true without forwarding.
      if(!this.detached.compareAndSet(false, true)) {
         result = true;
      } else {
         Flag<Boolean> flag = ConfigFlags.skipReattach;
         // With skipReattach on, the first call returns false but the flag is already set, so no
         // later call forwards either.
         if(FlagProvider.getInstance().getValue(flag).booleanValue()) {
            return false;
         }

         // The instanceof test is also false for a null parent, so an unattached delegate is
         // forwarded without a removal.
         if(this.delegate.getParent() instanceof ViewGroup) {
            ((ViewGroup)this.delegate.getParent()).removeView((View)this.delegate);
         }

         // The delegate has been taken out of its parent by now, so it handles this call outside
         // this wrapper.
         this.delegate.setOrientationLocked(locked, reason);
         result = true;
      }

      return result;
   }

   @Override
   public final void setRenderMode(int mode) {
      this.delegate.setRenderMode(mode);
   }

   @Override
   public final void onPause() {
      // Pause reaches the overlay helper first; onResume forwards only to the delegate.
      this.overlayHelper.onPause();
      this.delegate.onPause();
   }

   @Override
   public final void onResume() {
      this.delegate.onResume();
   }

   @Override
   public final ObjectWrapper3 getWrappedContext() {
      return this.delegate.getWrappedContext();
   }

   @Override
   public final boolean isAdLoaded() {
      // Returns the detached flag, so it becomes true after the first setOrientationLocked call,
      // including the case where skipReattach made that call return false.
      return this.detached.get();
   }

   @Override
   public final void setTransparent(boolean transparent) {
      this.delegate.setTransparent(transparent);
   }

   @Override
   public final void setOnClickListener(OnClickListener listener) {
      this.delegate.setOnClickListener(listener);
   }

   @Override
   public final void setOnTouchListener(OnTouchListener listener) {
      this.delegate.setOnTouchListener(listener);
   }

   @Override
   public final void setWebChromeClient(WebChromeClient client) {
      this.delegate.setWebChromeClient(client);
   }

   @Override
   public final void setWebViewClient(WebViewClient client) {
      this.delegate.setWebViewClient(client);
   }

   @Override
   public final AdOverlayHelper getOverlayHelper() {
      // Always the helper built in the constructor.
      return this.overlayHelper;
   }

   @Override
   public final View getSelfView() {
      // Returns the wrapper itself, not the inner view, so callers placing it in a layout move the
      // whole FrameLayout with its label.
      return this;
   }

   @Override
   public final WebView getWebView() {
      // A direct cast; a delegate that is not a WebView throws ClassCastException here.
      return (WebView)this.delegate;
   }
}
