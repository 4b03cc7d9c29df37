/*
 * Reacts to full-screen events of a loaded interstitial and reaches the AdManager state through
 * the load callback that created it. onComplete and onError both drop the cached ad, so the next
 * show needs a new load.
 */
package unnamed;

import com.google.android.gms.ads.AdError;

class InterstitialShowCallback extends EventCallback2 {

    final InterstitialLoadCallback loadCallback;

    InterstitialShowCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onStart() {
        // Each start event counts toward AdClickLimiter, which load checks before it requests more
        // ads.
        AdClickLimiter.getInstance().recordClick();
    }

    @Override
    public void onComplete() {
        AdLogger.log("interstitialAd :onAdClosed");

        loadCallback.manager.loadedAds.remove(loadCallback.adUnitId);

        AdCallbacks cb = loadCallback.manager.listeners.get(loadCallback.adUnitId);
        if (cb != null) {
            // The listener stays registered after this notification.
            cb.onFinished(true);
        }
    }

    @Override
    public void onEvent(AdError error) {
        super.onEvent(error);
    }

    @Override
    public void onCancel() {
        super.onCancel();
    }

    @Override
    public void onError() {
        // Besides dropping the cached ad and reporting onShown, this records the load time, which
        // blocks loads for this id for five minutes.
        super.onError();

        AdLogger.log("interstitialAd :onAdOpened");
        loadCallback.manager.loadedAds.remove(loadCallback.adUnitId);
        AdCallbacks cb = loadCallback.manager.listeners.get(loadCallback.adUnitId);
        if (cb != null) {
            cb.onShown();
        }
        loadCallback.manager.recordLoadTime(loadCallback.adUnitId);
    }
}
