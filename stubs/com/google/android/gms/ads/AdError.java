/*
 * Stand-in for Google Mobile Ads' AdError (the Mobile Ads SDK is not served here): an error's
 * code, message and domain, as the SDK hands it to the app's callbacks.
 */
package com.google.android.gms.ads;

public class AdError {

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "{Code: " + code + ", Message: " + message + ", Domain: " + domain + "}";
    }
}
