/*
 * Passes load, failure, open and close events to an optional delegate. For failures and closes it
 * also notifies the web view, after the delegate has been called. Clicks and impressions are
 * dropped.
 */
package unnamed;

/** Forwards events to the delegate listener and notifies the web view of some of them. */
final class ForwardingAdListener implements BottomSheet {

  private final AdWebView webView;
  private final BottomSheet delegate;

  public ForwardingAdListener(AdWebView webView, BottomSheet delegate) {
    this.webView = webView;
    this.delegate = delegate;
  }

  @Override
  public final void onAdLoaded() {
    // The field is copied to a local before the null check. A null delegate only skips the
    // forwarding.
    BottomSheet delegate = this.delegate;
    if (delegate != null) {
      delegate.onAdLoaded();
    }
  }

  @Override
  public final void onAdFailedToLoad(int error) {
    BottomSheet delegate = this.delegate;
    if (delegate != null) {
      delegate.onAdFailedToLoad(error);
    }
    // This runs whether or not a delegate is present.
    webView.notifyAdLoaded();
  }

  @Override
  public final void onAdOpened() {
    BottomSheet delegate = this.delegate;
    if (delegate != null) {
      delegate.onAdOpened();
    }
  }

  @Override
  public final void onAdClicked() {}

  @Override
  public final void onAdClosed() {
    BottomSheet delegate = this.delegate;
    if (delegate != null) {
      delegate.onAdClosed();
    }
    webView.onAdShown();
  }

  @Override
  public final void onAdImpression() {}
}
