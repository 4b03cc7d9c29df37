/*
 * Stand-in for Google Mobile Ads' AppOpenAd (the Mobile Ads SDK is not served here). load() hands
 * the request to the ad service stand-in, which answers with no ad, so no AppOpenAd is ever made
 * here.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.AdService;

import unnamed.AdLoadCallback;
import unnamed.EventCallback2;

public abstract class AppOpenAd {

    /** The load callback (unnamed.AdLoadCallback) for app open ads. */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        AdService.request(context, adUnitId, adRequest, loadCallback);
    }

    public abstract void setFullScreenContentCallback(EventCallback2 callback);

    public abstract void show(Activity activity);
}
