/*
 * Declares an abstract, member-less subtype of the Google Mobile Ads InterstitialAd class.
 */
package unnamed;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AbstractAdCallback extends InterstitialAd {
}
