/*
 * Implements InterstitialEventListener, holding two CustomEventAdapter references and an
 * InterstitialAdCallback, all set once by the constructor.
 */
package com.google.android.gms.ads.mediation.customevent;

import unnamed.InterstitialAdCallback;
import unnamed.InterstitialEventListener;

final class OooO0O0 implements InterstitialEventListener {
    /**
     * Package-visible, unlike the other two fields, so code in this package can read the first
     * adapter directly.
     */
    final CustomEventAdapter OooO0OO;
    private final CustomEventAdapter OooO00o;
    private final InterstitialAdCallback OooO0O0;

    public OooO0O0(CustomEventAdapter customEventAdapter, CustomEventAdapter customEventAdapter2, InterstitialAdCallback mediationInterstitialListener) {
        this.OooO0OO = customEventAdapter;
        this.OooO00o = customEventAdapter2;
        this.OooO0O0 = mediationInterstitialListener;
    }
}
