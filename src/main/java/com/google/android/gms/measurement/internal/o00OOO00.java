package com.google.android.gms.measurement.internal;

import unnamed.PlatformFlags;

/**
 * Stateless singleton supplier. The private constructor keeps OooO00o the only instance, so
 * callers share it.
 */
public final class o00OOO00 implements o0O0o {
    public static final o00OOO00 OooO00o = new o00OOO00();
    @Override // com.google.android.gms.measurement.internal.o0O0o
    public final Object zza() {
        // Reading this field ensures its class is initialized.
        o0O00000 context = o0O0000O.OooO0OO;
        return PlatformFlags.getValue();
    }

    private o00OOO00() {}
}
