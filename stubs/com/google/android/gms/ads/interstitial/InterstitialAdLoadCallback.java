/*
 * Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (the Mobile Ads SDK is not served
 * here): the load callback (unnamed.o00O0OO) for interstitial ads.
 */
package com.google.android.gms.ads.interstitial;

import unnamed.o00O0OO;

public abstract class InterstitialAdLoadCallback extends o00O0OO<InterstitialAd> {
}
