/*
 * Stand-in for Google Mobile Ads' AdRequest (the Mobile Ads SDK is not served here). The app builds
 * plain requests with no targeting, so the request carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    /** The SDK's code for a request that was answered with no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
