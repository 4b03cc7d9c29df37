/*
 * Task that, when run, first calls CrashReporter.init. It then has OverlayLauncher launch the
 * stored overlay parcel, using the holder's OooO00o value and passing true.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import unnamed.CrashReporter;
import unnamed.OverlayLauncher;

final class o00OOO0 implements Runnable {
    final zzbye OooOOO0;
    final AdOverlayInfoParcel OooOO0o;

    o00OOO0(zzbye holder, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.OooOOO0 = holder;
        this.OooOO0o = adOverlayInfoParcel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CrashReporter.init();
        OverlayLauncher.launch(this.OooOOO0.OooO00o, this.OooOO0o, true);
    }
}
