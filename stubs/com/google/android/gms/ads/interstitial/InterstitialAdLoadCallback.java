/*
 * Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (the Mobile Ads SDK is not served
 * here): the load callback (unnamed.AdLoadCallback) for interstitial ads.
 */
package com.google.android.gms.ads.interstitial;

import unnamed.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
