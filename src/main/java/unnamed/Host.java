/*
 * Single interface for an ad web-view host that combines fourteen parent interfaces. It adds
 * WebView- and View-style methods for loading content, overlays, interstitial mode, orientation,
 * JavaScript interfaces and pause, resume and destroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Under the JSR-305 default, every parameter of these methods counts as non-null unless it is
 * marked otherwise, so callers should not pass null.
 */
@ParametersAreNonnullByDefault
public interface Host
    extends
        AdClickListener,
        Reporter,
        AdWebViewBase,
        WebViewBridge,
        AdFrameHost,
        AdResponseHolder,
        JsMessageSink,
        Overlay,
        AdClickTarget,
        PageLifecycleListener,
        CvProvider,
        AdViewContainer,
        TrackKey,
        AdContentView {
  @Override
  Activity getActivity();

  @Override
  AdVideoController getVideoController();

  @Override
  ServiceBundle getServiceBundle();

  @Override
  AdLogger2 getAdLogger();

  @Override
  PerformanceTracker getPerformanceTracker();

  @Override
  AdClient getAdClient();

  void prepareForDisplay();

  AsyncResult<String> getAdUrlObservable();

  AdOverlayActivityDelegate getAdInfo();

  AdOverlay getAdOverlay();

  @Override
  AdResponse2 getAdResponse();

  void loadAdContent();

  @Override
  ClickSource getClickSource();

  InterstitialOverlay getInterstitialOverlay();

  @Override
  View getView();

  WebView getWebView();

  @Override
  void putVideoStreamCache(String key, VideoStreamCache cache);

  @Override
  Configuration2 getConfiguration();

  void stopLoading();

  @Override
  void setVideoController(AdVideoController controller);

  AdOverlayActivityDelegate getAdMetadata();

  String getAdHtml();

  void notifyAdLoaded();

  void notifyAdError();

  void setAdClient(AdClient adClient);

  boolean isDestroyed();

  void setRequestedOrientation(int requestedOrientation);

  void setInterstitialMode(boolean inInterstitialMode);

  void setInterstitialOverlay(InterstitialOverlay overlay);

  void onAdShown();

  boolean isOverlayVisible();

  /**
   * Pairs with removeJsInterface, which takes the same interface name and listener, so callers
   * must keep both to undo an add.
   */
  void addJsInterface(String interfaceName, Listener2<? super Host> listener);

  void setGmsgHandler(GmsgHandler handler);

  ViewController getAdWebViewClient();

  boolean canGoBack();

  void destroy();

  @Override
  Context getContext();

  int getHeight();

  ViewGroup.LayoutParams getLayoutParams();

  /**
   * Mirrors View.getLocationOnScreen: the caller supplies the array that receives the coordinates.
   */
  void getLocationOnScreen(int[] into);

  int getMeasuredHeight();

  int getMeasuredWidth();

  ViewParent getParent();

  int getWidth();

  void goBack();

  /**
   * loadData and loadDataWithBaseURL follow the WebView signatures of the same names.
   */
  void loadData(String data, String mimeType, String encoding);

  void loadDataWithBaseURL(
      String baseUrl,
      String data,
      String mimeType,
      String encoding,
      String historyUrl);

  void loadUrl(String src);

  void measure(int width, int height);

  void setContentVisible(boolean isContentVisible);

  WebViewClient getWebViewClient();

  void setAdMetadata(AdOverlayActivityDelegate metadata);

  void setAdOverlay(AdOverlay overlay);

  void setAdInfo(AdOverlayActivityDelegate adInfo);

  boolean isLoading();

  /**
   * Unlike addJsInterface, this method wraps the listener in a Predicate2 and keys the
   * registration by event name.
   */
  void addMessageListener(String eventName, Predicate2<Listener2<? super Host>> listener);

  boolean isInitialized();

  void resetState();

  void setAllowContentAccess(boolean b);

  void loadContent(String content, String baseUrl, String mimeType);

  boolean hasPendingLoad();

  void setScrollable(boolean scrollable);

  void attachListeners(AdResponse2 adResponse, Configuration2 configuration);

  void removeJsInterface(String interfaceName, Listener2<? super Host> listener);

  void clearAdCache();

  /**
   * Pairs with getWrappedContext, which returns the same ObjectWrapper3 type.
   */
  void setWrappedContext(ObjectWrapper3 objectWrapper);

  void setContext(Context context);

  Context getAdContext();

  void setOpaque(boolean opaque);

  /**
   * Takes a lock flag and a target orientation and reports the outcome as a boolean.
   */
  boolean setOrientationLocked(boolean lock, int targetOrientation);

  void setRenderMode(int renderMode);

  void onPause();

  void onResume();

  ObjectWrapper3 getWrappedContext();

  boolean isAdLoaded();

  void setTransparent(boolean transparent);

  @Override
  void setBackgroundColor(int background);

  void setOnClickListener(View.OnClickListener listener);

  void setOnTouchListener(View.OnTouchListener listener);

  void setWebChromeClient(WebChromeClient client);

  void setWebViewClient(WebViewClient viewClient);
}
