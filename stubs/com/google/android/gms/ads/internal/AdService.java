/*
 * Stand-in for the Mobile Ads ad service (served by Google Play services, not here). Every ad
 * request is answered with no ad (no fill, code 3), on the main thread as the SDK answers. Each
 * request is logged under the SDK's tag "Ads" with its ad unit.
 */
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import unnamed.AdLoadCallback;

public final class AdService {

    private AdService() {
    }

    public static void request(Context context, String adUnitId, AdRequest request, AdLoadCallback<?> loadCallback) {
        if (context == null || adUnitId == null || request == null || loadCallback == null) {
            throw new IllegalArgumentException("Context, ad unit id, request and load callback cannot be null.");
        }
        Log.i("Ads", "Ad request for " + adUnitId + ": no fill.");
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")));
    }
}
