package com.google.android.gms.measurement.internal;

import unnamed.RuntimeFlags;

public final class o00O0O0O implements o0O0o {
    public static final o00O0O0O OooO00o = new o00O0O0O();
    @Override // com.google.android.gms.measurement.internal.o0O0o
    public final Object zza() {
        // Reading this field ensures its class is initialized.
        o0O00000 context = o0O0000O.OooO0OO;
        // Returns the primary value. o00O0OO0 reads the secondary value of the same flags class.
        return RuntimeFlags.getPrimaryValue();
    }

    private o00O0O0O() {}
}
