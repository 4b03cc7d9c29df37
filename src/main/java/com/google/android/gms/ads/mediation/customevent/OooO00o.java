/*
 * Implements BannerEventListener by pairing a CustomEventAdapter with a pf0 listener; both are
 * fixed at construction in final fields.
 */
package com.google.android.gms.ads.mediation.customevent;

import unnamed.BannerEventListener;
import unnamed.pf0;

final class OooO00o implements BannerEventListener {
    private final CustomEventAdapter OooO00o;
    private final pf0 OooO0O0;

    public OooO00o(CustomEventAdapter customEventAdapter, pf0 listener) {
        this.OooO00o = customEventAdapter;
        this.OooO0O0 = listener;
    }
}
