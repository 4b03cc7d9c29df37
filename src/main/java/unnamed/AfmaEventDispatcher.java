/*
 * Notifies a publisher web view about interstitial, rewarded, creation and initialize events. Each
 * notify method builds an H5AdsEvent from a category, the ad's object id and an event name, and
 * that event is turned into a JavaScript payload evaluated on the view. All but one notifier go
 * through dispatchEvent, which logs the payload before evaluating it. The only shared state is the
 * web view given at construction.
 */
package unnamed;

public final class AfmaEventDispatcher {

  /**
   * Receives every payload this dispatcher produces.
   */
  private final PublisherWebView webView;

  private final void dispatchEvent(H5AdsEvent event) {
    String js = H5AdsEvent.toPayload(event);
    // An empty payload logs just the prefix; otherwise the payload is appended to it.
    DebugLog.d(js.length() != 0 ? "Dispatching AFMA event on publisher webview: ".concat(js)
        : new String("Dispatching AFMA event on publisher webview: "));
    webView.evaluateJavascript(js);
  }

  public final void notifyInterstitialClosed(long objId) {
    // Interstitial events share the "interstitial" category; the object id tells the page which ad
    // object the event belongs to.
    H5AdsEvent event = new H5AdsEvent("interstitial", null);
    event.objectId = objId;
    event.event = "onAdClosed";
    dispatchEvent(event);
  }

  /**
   * Sets no object id or event name here, only the category.
   */
  public final void notifyInitialize() {
    dispatchEvent(new H5AdsEvent("initialize", null));
  }

  /**
   * Creation results use the "creation" category and differ only in the event name.
   */
  public final void notifyNativeObjectCreated(long objId) {
    H5AdsEvent event = new H5AdsEvent("creation", null);
    event.objectId = objId;
    event.event = "nativeObjectCreated";
    dispatchEvent(event);
  }

  public final void notifyNativeObjectNotCreated(long objId) {
    H5AdsEvent event = new H5AdsEvent("creation", null);
    event.objectId = objId;
    event.event = "nativeObjectNotCreated";
    dispatchEvent(event);
  }

  public final void notifyInterstitialNativeAdUnavailable(long objId) {
    H5AdsEvent event = new H5AdsEvent("interstitial", null);
    event.objectId = objId;
    event.event = "onNativeAdObjectNotAvailable";
    dispatchEvent(event);
  }

  /**
   * The error code is copied into the event so the page receives it beside the object id.
   */
  public final void notifyInterstitialFailedToLoad(long objId, int errorCode) {
    H5AdsEvent event = new H5AdsEvent("interstitial", null);
    event.objectId = objId;
    event.event = "onAdFailedToLoad";
    event.errorCode = errorCode;
    dispatchEvent(event);
  }

  public final void notifyInterstitialLoaded(long objId) {
    H5AdsEvent event = new H5AdsEvent("interstitial", null);
    event.objectId = objId;
    event.event = "onAdLoaded";
    dispatchEvent(event);
  }

  public final void notifyInterstitialOpened(long objId) {
    H5AdsEvent event = new H5AdsEvent("interstitial", null);
    event.objectId = objId;
    event.event = "onAdOpened";
    dispatchEvent(event);
  }

  /**
   * Unlike the other notifiers, this one evaluates the payload directly, so no debug log line is
   * written for interstitial clicks.
   */
  public final void notifyInterstitialClicked(long objId) {
    H5AdsEvent event = new H5AdsEvent("interstitial", null);
    event.objectId = objId;
    event.event = "onAdClicked";
    webView.evaluateJavascript(H5AdsEvent.toPayload(event));
  }

  public final void notifyRewardedNativeAdUnavailable(long objId) {
    // Rewarded events share the "rewarded" category, mirroring the interstitial ones with their
    // own event names.
    H5AdsEvent event = new H5AdsEvent("rewarded", null);
    event.objectId = objId;
    event.event = "onNativeAdObjectNotAvailable";
    dispatchEvent(event);
  }

  public final void notifyRewardedLoaded(long objId) {
    H5AdsEvent event = new H5AdsEvent("rewarded", null);
    event.objectId = objId;
    event.event = "onRewardedAdLoaded";
    dispatchEvent(event);
  }

  public final void notifyRewardedFailedToLoad(long objId, int errorCode) {
    H5AdsEvent event = new H5AdsEvent("rewarded", null);
    event.objectId = objId;
    event.event = "onRewardedAdFailedToLoad";
    event.errorCode = errorCode;
    dispatchEvent(event);
  }

  public final void notifyRewardedFailedToShow(long objId, int errorCode) {
    H5AdsEvent event = new H5AdsEvent("rewarded", null);
    event.objectId = objId;
    event.event = "onRewardedAdFailedToShow";
    event.errorCode = errorCode;
    dispatchEvent(event);
  }

  public final void notifyRewardedOpened(long objId) {
    H5AdsEvent event = new H5AdsEvent("rewarded", null);
    event.objectId = objId;
    event.event = "onRewardedAdOpened";
    dispatchEvent(event);
  }

  public final void notifyRewardedClosed(long objId) {
    H5AdsEvent event = new H5AdsEvent("rewarded", null);
    event.objectId = objId;
    event.event = "onRewardedAdClosed";
    dispatchEvent(event);
  }

  /**
   * The reward type and amount are read from rewardItem, so a null rewardItem throws a
   * NullPointerException before anything is dispatched.
   */
  public final void notifyUserEarnedReward(long objId, RewardInfo rewardItem) {
    H5AdsEvent event = new H5AdsEvent("rewarded", null);
    event.objectId = objId;
    event.event = "onUserEarnedReward";
    event.rewardType = rewardItem.getRewardType();
    event.rewardAmount = rewardItem.getRewardAmount();
    dispatchEvent(event);
  }

  /**
   * Rewarded clicks reuse the onAdClicked name but go through dispatchEvent, so they are logged.
   */
  public final void notifyRewardedClicked(long objId) {
    H5AdsEvent event = new H5AdsEvent("rewarded", null);
    event.objectId = objId;
    event.event = "onAdClicked";
    dispatchEvent(event);
  }

  public final void notifyRewardedImpression(long objId) {
    H5AdsEvent event = new H5AdsEvent("rewarded", null);
    event.objectId = objId;
    event.event = "onAdImpression";
    dispatchEvent(event);
  }

  /**
   * Package-private, so only code in this package creates dispatchers.
   */
  AfmaEventDispatcher(PublisherWebView webView) {
    this.webView = webView;
  }
}
