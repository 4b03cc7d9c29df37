package com.google.android.gms.internal.ads;

import unnamed.KnownStateVerifier;

final class o00O0 implements KnownStateVerifier {
    static final KnownStateVerifier OooO00o = new o00O0();

    private o00O0() {
    }

    @Override // unnamed.KnownStateVerifier
    public final boolean isKnownState(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
