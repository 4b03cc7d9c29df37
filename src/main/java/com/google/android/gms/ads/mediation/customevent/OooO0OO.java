/*
 * Implements NativeEventListener around a CustomEventAdapter and a NativeAdCallback, both stored
 * in final fields by the constructor.
 */
package com.google.android.gms.ads.mediation.customevent;

import unnamed.NativeAdCallback;
import unnamed.NativeEventListener;

final class OooO0OO implements NativeEventListener {
    private final CustomEventAdapter OooO00o;
    private final NativeAdCallback OooO0O0;

    public OooO0OO(CustomEventAdapter customEventAdapter, NativeAdCallback mediationNativeListener) {
        this.OooO00o = customEventAdapter;
        this.OooO0O0 = mediationNativeListener;
    }
}
