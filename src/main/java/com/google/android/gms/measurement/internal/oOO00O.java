package com.google.android.gms.measurement.internal;

import unnamed.FeatureGate;

public final class oOO00O implements o0O0o {
    public static final oOO00O OooO00o = new oOO00O();

    private oOO00O() {
    }

    @Override
    public final Object zza() {
        // Read only so that the holding class is initialized.
        o0O00000 holder = o0O0000O.OooO0OO;
        return FeatureGate.isEnabled();
    }
}
