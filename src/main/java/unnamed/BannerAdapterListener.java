/*
 * Callback interface that a banner adapter uses to report its lifecycle events: load success or
 * failure, open, click, close, and app events carrying two strings. Every callback receives the
 * adapter that raised it.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

@Deprecated
public interface BannerAdapterListener {
   void onAdLoaded(@RecentlyNonNull MediationBannerAdapter mediationBannerAdapter);

   void onAdFailedToLoad(@RecentlyNonNull MediationBannerAdapter mediationBannerAdapter, @RecentlyNonNull AdLoadError adError);

   void onAdOpened(@RecentlyNonNull MediationBannerAdapter mediationBannerAdapter);

   void onAdClicked(@RecentlyNonNull MediationBannerAdapter mediationBannerAdapter);

   void onAdClosed(@RecentlyNonNull MediationBannerAdapter mediationBannerAdapter);

   void onAppEvent(@RecentlyNonNull MediationBannerAdapter mediationBannerAdapter, @RecentlyNonNull String s, @RecentlyNonNull String s1);
}
