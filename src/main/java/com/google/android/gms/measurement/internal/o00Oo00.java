package com.google.android.gms.measurement.internal;

import unnamed.NumericFlags;

public final class o00Oo00 implements o0O0o {
    public static final o00Oo00 OooO00o = new o00Oo00();
    @Override // com.google.android.gms.measurement.internal.o0O0o
    public final Object zza() {
        // Reading this field ensures its class is initialized.
        o0O00000 context = o0O0000O.OooO0OO;
        // The (int) cast narrows the count, so a value outside int range does not survive
        // unchanged.
        return Integer.valueOf((int) NumericFlags.getCount());
    }

    private o00Oo00() {}
}
