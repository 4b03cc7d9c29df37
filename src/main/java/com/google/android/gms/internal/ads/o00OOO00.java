/*
 * Listener for an overlay's lifecycle. Back presses are ignored, and delay, pause and resume are
 * only logged. On open and on close it logs and then hands its zzbye holder to the holder's own
 * OooO0O0 object, calling OooOOoo on open and OooOOOO on close.
 */
package com.google.android.gms.internal.ads;

import unnamed.BottomSheet;
import unnamed.Logger2;

final class o00OOO00 implements BottomSheet {
    final zzbye OooOO0o;

    o00OOO00(zzbye holder) {
        this.OooOO0o = holder;
    }

    @Override // unnamed.BottomSheet
    public final void onBackPressed() {
    }

    @Override // unnamed.BottomSheet
    public final void onDelayClose() {
        Logger2.log("Delay close AdMobCustomTabsAdapter overlay.");
    }

    @Override // unnamed.BottomSheet
    public final void onPaused() {
        Logger2.log("AdMobCustomTabsAdapter overlay is paused.");
    }

    @Override // unnamed.BottomSheet
    public final void onResumed() {
        Logger2.log("AdMobCustomTabsAdapter overlay is resumed.");
    }

    @Override // unnamed.BottomSheet
    public final void onOpened() {
        Logger2.log("Opening AdMobCustomTabsAdapter overlay.");
        this.OooOO0o.OooO0O0.OooOOoo(this.OooOO0o);
    }

    @Override // unnamed.BottomSheet
    public final void onClosed(int i) {
        Logger2.log("AdMobCustomTabsAdapter overlay is closed.");
        this.OooOO0o.OooO0O0.OooOOOO(this.OooOO0o);
    }
}
