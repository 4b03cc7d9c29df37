package com.google.android.gms.measurement.internal;

import unnamed.RuntimeFlags;

public final class o00O0OO0 implements o0O0o {
    public static final o00O0OO0 OooO00o = new o00O0OO0();
    @Override // com.google.android.gms.measurement.internal.o0O0o
    public final Object zza() {
        // Reading this field ensures its class is initialized.
        o0O00000 context = o0O0000O.OooO0OO;
        // Returns the secondary value. o00O0O0O reads the primary value of the same flags class.
        return RuntimeFlags.getSecondaryValue();
    }

    private o00O0OO0() {}
}
