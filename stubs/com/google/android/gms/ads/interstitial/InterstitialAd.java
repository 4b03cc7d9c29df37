/*
 * Stand-in for Google Mobile Ads' InterstitialAd (the Mobile Ads SDK is not served here). load()
 * hands the request to the ad service stand-in, which answers with no ad, so no InterstitialAd
 * is ever made here.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.AdService;

import unnamed.EventCallback2;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        AdService.request(context, adUnitId, adRequest, loadCallback);
    }

    public abstract void setFullScreenContentCallback(EventCallback2 callback);

    public abstract void show(Activity activity);
}
