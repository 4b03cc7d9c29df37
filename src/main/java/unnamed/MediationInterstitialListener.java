package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

/**
 * Receives interstitial ad events from a mediation adapter.
 */
@Deprecated
public interface MediationInterstitialListener {
    /**
     * Called when an interstitial ad has finished loading.
     */
    void onAdLoaded(@RecentlyNonNull MediationInterstitialAdapter mediationInterstitialAdapter);

    /**
     * Called when an interstitial ad has failed to load.
     *
     * @param error the {@link AdError} that contains the reason why the request failed.
     */
    void onAdFailedToLoad(@RecentlyNonNull MediationInterstitialAdapter mediationInterstitialAdapter, @RecentlyNonNull AdError error);

    /**
     * Called when an interstitial ad has failed to load.
     *
     * @param errorCode the error code indicating the reason why the request failed.
     */
    @Deprecated
    void onAdFailedToLoad(@RecentlyNonNull MediationInterstitialAdapter mediationInterstitialAdapter, int errorCode);

    /**
     * Called when an interstitial ad is opened.
     */
    void onAdOpened(@RecentlyNonNull MediationInterstitialAdapter mediationInterstitialAdapter);

    /**
     * Called when an interstitial ad is closed.
     */
    void onAdClosed(@RecentlyNonNull MediationInterstitialAdapter mediationInterstitialAdapter);
}
