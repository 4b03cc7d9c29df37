package com.google.android.gms.measurement.internal;

import unnamed.RolloutFlags;

/**
 * Stateless singleton supplier. The private constructor keeps OooO00o the only instance, so
 * callers share it.
 */
public final class o00OOO0 implements o0O0o {
    public static final o00OOO0 OooO00o = new o00OOO0();
    @Override // com.google.android.gms.measurement.internal.o0O0o
    public final Object zza() {
        // Reading this field ensures its class is initialized.
        o0O00000 context = o0O0000O.OooO0OO;
        return RolloutFlags.getValue();
    }

    private o00OOO0() {}
}
