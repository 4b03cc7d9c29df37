/*
 * Forwards ad lifecycle callbacks to up to two listeners that can be replaced at run time.
 * setAdListener installs the main listener and onCompleted installs the second one. Each callback
 * goes to one of them, except onAdLoaded, which goes to both, main first. Every method is
 * synchronized on this instance, so replacing a listener never interleaves with a callback in
 * progress. A callback whose target is still null is dropped.
 */
package unnamed;

import javax.annotation.concurrent.GuardedBy;

public final class DelegatingAdListener extends AdListenerBase implements AdCallback {
  @GuardedBy("this")
  private AdListenerInterface adListener;

  @GuardedBy("this")
  private AdResult appEventListener;

  public DelegatingAdListener() {
  }

  /**
   * Replaces any earlier listener; passing null stops forwarding of every callback routed to it.
   */
  public final synchronized void setAdListener(AdListenerInterface adListener) {
    this.adListener = adListener;
  }

  /**
   * The only callback sent to both listeners; the main listener hears it before the second.
   */
  @Override
  public final synchronized void onAdLoaded() {
    if (this.adListener != null) {
      this.adListener.onAdLoaded();
    }
    if (this.appEventListener != null) {
      this.appEventListener.onAdLoaded();
    }
  }

  @Override
  public final synchronized void onAdClosed() {
    if (this.adListener != null) {
      this.adListener.onAdClosed();
    }
  }

  @Override
  public final synchronized void onAdOpened() {
    if (this.adListener != null) {
      this.adListener.onAdOpened();
    }
  }

  @Override
  public final synchronized void onAdImpression() {
    if (this.adListener != null) {
      this.adListener.onAdImpression();
    }
  }

  @Override
  public final synchronized void onAdClicked() {
    if (this.adListener != null) {
      this.adListener.onAdClicked();
    }
  }

  @Override
  public final synchronized void onAdLeftApplication() {
    if (this.adListener != null) {
      this.adListener.onAdLeftApplication();
    }
  }

  @Override
  public final synchronized void onVideoPlay() {
    if (this.adListener != null) {
      this.adListener.onVideoPlay();
    }
  }

  @Override
  public final synchronized void onAdRefresh() {
    if (this.adListener != null) {
      this.adListener.onAdRefresh();
    }
  }

  @Override
  public final synchronized void onAdMetadataChanged() {
    if (this.adListener != null) {
      this.adListener.onAdMetadataChanged();
    }
  }

  @Override
  public final synchronized void onUserEarnedReward() {
    if (this.adListener != null) {
      this.adListener.onUserEarnedReward();
    }
  }

  @Override
  public final synchronized void onVideoEnd() {
    if (this.adListener != null) {
      this.adListener.onVideoEnd();
    }
  }

  /**
   * Goes to the second listener only, as do onRewardReceived and onErrorWithMessage; the main
   * listener never receives these.
   */
  @Override
  public final synchronized void onFailure(int code) {
    if (this.appEventListener != null) {
      this.appEventListener.onFailure(code);
    }
  }

  @Override
  public final synchronized void onAdLoadFailed(AdLoadFailure error) {
    if (this.adListener != null) {
      this.adListener.onAdLoadFailed(error);
    }
  }

  @Override
  public final synchronized void onPaidEvent(AdInfo adInfo) {
    if (this.adListener != null) {
      this.adListener.onPaidEvent(adInfo);
    }
  }

  @Override
  public final synchronized void onRewardReceived(AdInfo adInfo) {
    if (this.appEventListener != null) {
      this.appEventListener.onRewardReceived(adInfo);
    }
  }

  @Override
  public final synchronized void onAdMetadata(AdMetadata metadata) {
    if (this.adListener != null) {
      this.adListener.onAdMetadata(metadata);
    }
  }

  @Override
  public final synchronized void onVideoError(int errorCode) {
    if (this.adListener != null) {
      this.adListener.onVideoError(errorCode);
    }
  }

  @Override
  public final synchronized void onAppEvent(String key, String value) {
    if (this.adListener != null) {
      this.adListener.onAppEvent(key, value);
    }
  }

  @Override
  public final synchronized void onErrorMessage(String errorMessage) {
    if (adListener != null) {
      adListener.onErrorMessage(errorMessage);
    }
  }

  @Override
  public final synchronized void onErrorWithMessage(int code, String message) {
    if (appEventListener != null) {
      appEventListener.onErrorWithMessage(code, message);
    }
  }

  /**
   * Stores the argument as the second listener rather than forwarding anything; a later call
   * replaces it.
   */
  @Override
  public final synchronized void onCompleted(AdResult appEventListener) {
    this.appEventListener = appEventListener;
  }

  /**
   * Accepted and ignored: neither listener receives it.
   */
  @Override
  public final synchronized void onCustomEvent(Message2 event, String interest) {
  }
}
