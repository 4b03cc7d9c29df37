/*
 * Subclasses implement both outcomes of an ad load; each argument is marked non-null, and AdT is
 * the type of the loaded ad.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.LoadAdError;

/**
 * Load callback: the first method receives a failure, the second the loaded ad.
 */
public abstract class AdLoadCallback<AdT> {
    public abstract void onAdFailedToLoad(@RecentlyNonNull LoadAdError adError);

    public abstract void onAdLoaded(@RecentlyNonNull AdT ad);
}
