package com.google.android.gms.measurement.internal;

import unnamed.NumericFlags;

public final class o00OOOO0 implements o0O0o {
    public static final o00OOOO0 OooO00o = new o00OOOO0();
    @Override // com.google.android.gms.measurement.internal.o0O0o
    public final Object zza() {
        // Reading this field ensures its class is initialized.
        o0O00000 context = o0O0000O.OooO0OO;
        // The (int) cast narrows the threshold, so a value outside int range does not survive
        // unchanged.
        return Integer.valueOf((int) NumericFlags.getThreshold());
    }

    private o00OOOO0() {}
}
