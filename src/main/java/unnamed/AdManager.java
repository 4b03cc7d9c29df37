/*
 * Caches one loaded interstitial ad per ad unit id and shows it on demand, with one shared
 * instance reached through getInstance. load sends a request only after several gates pass and
 * marks the id as loading. InterstitialLoadCallback later moves the ad into loadedAds, and
 * InterstitialShowCallback removes it again once it is shown or closed. Those two classes read and
 * change the three package-private maps directly, keyed by ad unit id.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.HashMap;
import java.util.HashSet;

import zen.watch.flip.clock.pomodoro.ClockApp;

public class AdManager {

    private static AdManager instance;

    final HashSet<String> loadingIds = new HashSet<>();
    final HashMap<String, InterstitialAd> loadedAds = new HashMap<>();
    /**
     * Holds one callback per ad unit id; each show or load call replaces the previous one, so only
     * the latest caller hears of results.
     */
    final HashMap<String, AdCallbacks> listeners = new HashMap<>();

    private final HashMap<String, Long> lastLoadTimes = new HashMap<>();

    private AdManager() {
    }

    /**
     * Creates the shared instance on the first call while holding the class lock.
     */
    public static AdManager getInstance() {
        synchronized (AdManager.class) {
            if (instance == null) {
                synchronized (AdManager.class) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    private long getLastLoadTime(String adUnitId) {
        Long get = lastLoadTimes.get(adUnitId);
        // An id with no recorded time counts as loaded at time 0, which puts it outside any load
        // span.
        return get == null ? 0 : get;
    }

    public void show(String adUnitId, Activity activity, AdCallbacks callback) {
        listeners.put(adUnitId, callback);

        InterstitialAd ad = loadedAds.get(adUnitId);
        if (ad != null) {
            ad.show(activity);
        } else {
            // With no cached ad, the caller is told at once that nothing was shown, and a load
            // starts with a fixed unit id and no callback.
            if (callback != null) callback.onFinished(false);
            load("ca-app-pub-0000000000000000/0000000000", null);
        }
    }

    public boolean isInLoadSpan(String adUnitId) {
        int INTERSTITIAL_CACHE_DURATION_MS = 5 * 60 * 1000;
        // True for 300000 ms (five minutes) after recordLoadTime for this id; a check at t +
        // 299999 ms blocks loading, and one at t + 300000 ms does not.
        return System.currentTimeMillis() - getLastLoadTime(adUnitId) < INTERSTITIAL_CACHE_DURATION_MS;
    }

    public void load(String adUnitId, AdCallbacks callback) {
        listeners.put(adUnitId, callback);

        // These gates return without telling the callback, unlike the no-fill gate below.
        if (loadingIds.contains(adUnitId)
                || PrefKeys.INSTANCE.isPremium()
                || AdClickLimiter.getInstance().isOverClicked()
                || loadedAds.get(adUnitId) != null)
            return;

        AdLogger.log("interstitialAd :load");

        if (isInLoadSpan(adUnitId)) {
            AdLogger.log("interstitialAd : in LoadSpan");
            return;
        }

        if (!AdNoFillCooldown.getInstance().canRequest(adUnitId)) {
            AdLogger.log("interstitialAd in NoFill :" + adUnitId);
            if (callback != null) callback.onFailed();
            return;
        }

        try {
            AdRequest request = new AdRequest.Builder().build();
            InterstitialAd.load(ClockApp.getInstance(), adUnitId, request, new InterstitialLoadCallback(this, adUnitId));
            // The id is marked as loading only after the request call returns, so a request that
            // throws leaves the id free to retry.
            loadingIds.add(adUnitId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * InterstitialShowCallback.onError calls this, which starts the five-minute span checked by
     * isInLoadSpan.
     */
    public void recordLoadTime(String adUnitId) {
        lastLoadTimes.put(adUnitId, System.currentTimeMillis());
    }

}
