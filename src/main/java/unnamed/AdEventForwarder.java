/*
 * Relays ad lifecycle callbacks from the listener stub to an AfmaEventDispatcher and tags each
 * forwarded call with the owner's eventId. The eventId is read from the owner when each event
 * arrives, not stored at construction. Load, failure, open, close and impression events are
 * forwarded. Start and completion events do nothing. The owner and dispatcher are fixed when the
 * forwarder is built.
 */
package unnamed;

/**
 * Forwards ad events to the callback, tagged with the owner's event id.
 */
final class AdEventForwarder extends AdListenerStub {

  final AdEventOwner owner;

  final AfmaEventDispatcher callback;

  AdEventForwarder(AdEventOwner weakAdapter, AfmaEventDispatcher mediationInterstitialListener) {
    this.owner = weakAdapter;
    this.callback = mediationInterstitialListener;
  }

  @Override
  public final void onAdLoaded() {
    // Every callback passes the owner's eventId.
    callback.notifyInterstitialLoaded(owner.eventId);
  }

  @Override
  public final void onAdFailedToLoad(int errorCode) {
    callback.notifyInterstitialFailedToLoad(owner.eventId, errorCode);
  }

  @Override
  public final void onAdLoadedWithResponse(AdError3 error) {
    // Sends the response's error code down the same failed-to-load path that onAdFailedToLoad
    // uses.
    callback.notifyInterstitialFailedToLoad(owner.eventId, error.code);
  }

  @Override
  public final void onAdOpened() {
    callback.notifyInterstitialOpened(owner.eventId);
  }

  @Override
  public final void onAdStarted() {
  }

  @Override
  public final void onAdCompleted() {
  }

  @Override
  public final void onAdClosed() {
    callback.notifyInterstitialClosed(owner.eventId);
  }

  @Override
  public final void onAdImpression() {
    callback.notifyInterstitialOpened(owner.eventId);
  }
}
