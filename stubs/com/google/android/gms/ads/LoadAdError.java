/*
 * Stand-in for Google Mobile Ads' LoadAdError (the Mobile Ads SDK is not served here): the error
 * an ad load callback receives when no ad was loaded.
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
