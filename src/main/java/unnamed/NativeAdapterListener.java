/*
 * Declares the callbacks a listener receives as a native mediation ad loads, shows, fails, opens,
 * closes, is clicked or counted as an impression. Every callback takes the reporting
 * MediationNativeAdapter as its first argument, so one listener can tell several adapters apart.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

@Deprecated
public interface NativeAdapterListener
{
    public void onAdClicked(@RecentlyNonNull final MediationNativeAdapter p0);

    public void onAdClosed(@RecentlyNonNull final MediationNativeAdapter p0);

    public void onAdFailedToShow(@RecentlyNonNull final MediationNativeAdapter p0, @RecentlyNonNull final AdError4 p1);

    /**
     * Success delivers the loaded native ad data together with the adapter.
     */
    public void onAdLoaded(@RecentlyNonNull final MediationNativeAdapter p0, @RecentlyNonNull final NativeAdData p1);

    public void onAdOpened(@RecentlyNonNull final MediationNativeAdapter p0, @RecentlyNonNull final AdError p1);

    public void onAdImpression(@RecentlyNonNull final MediationNativeAdapter p0);

    /**
     * Load failure passes an error object plus a string as a third argument.
     */
    public void onAdFailedToLoad(@RecentlyNonNull final MediationNativeAdapter p0, @RecentlyNonNull final AdError4 p1, @RecentlyNonNull final String p2);

    public void onAdLeftApplication(@RecentlyNonNull final MediationNativeAdapter p0);
}
