/*
 * Receives the result of one interstitial load for one ad unit id and updates the AdManager maps.
 * On failure it clears the id, tells and then drops its listener, and starts a no-fill cooldown.
 * On success it caches the ad, attaches an InterstitialShowCallback, and tells the listener
 * without dropping it.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    final AdManager manager;
    final String adUnitId;

    InterstitialLoadCallback(AdManager adManager, String adUnitId) {
        this.manager = adManager;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdLogger.log("interstitialAd :onAdFailedToLoad" + error);
        manager.loadedAds.remove(adUnitId);
        manager.loadingIds.remove(adUnitId);

        AdCallbacks l = manager.listeners.get(adUnitId);
        if (l != null) {
            l.onFailed();
            // The listener is removed only after it is told, so a failed load's listener gets no
            // later events.
            manager.listeners.remove(adUnitId);
        }
        AdNoFillCooldown.getInstance().recordNoFill(adUnitId);
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdLogger.log("interstitialAd :onAdLoaded");
        manager.loadingIds.remove(adUnitId);
        manager.loadedAds.put(adUnitId, ad);

        // The show callback keeps this object, so it can reach the same manager and ad unit id.
        ad.setFullScreenContentCallback(new InterstitialShowCallback(this));

        AdCallbacks cb = manager.listeners.get(adUnitId);
        if (cb != null) {
            cb.onLoaded();
        }
    }
}
