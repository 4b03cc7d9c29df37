package com.google.android.gms.measurement.internal;

import unnamed.NumericFlags;

public final class o00O0OOO implements o0O0o {
    public static final o00O0OOO OooO00o = new o00O0OOO();
    @Override // com.google.android.gms.measurement.internal.o0O0o
    public final Object zza() {
        // Reading this field ensures its class is initialized.
        o0O00000 context = o0O0000O.OooO0OO;
        // The (int) cast narrows the flag value, so a value outside int range does not survive
        // unchanged.
        return Integer.valueOf((int) NumericFlags.getSize());
    }

    private o00O0OOO() {}
}
