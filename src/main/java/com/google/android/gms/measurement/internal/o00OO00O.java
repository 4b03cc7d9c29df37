package com.google.android.gms.measurement.internal;

import unnamed.ExperimentFlags;

public final class o00OO00O implements o0O0o {
    public static final o00OO00O OooO00o = new o00OO00O();
    @Override // com.google.android.gms.measurement.internal.o0O0o
    public final Object zza() {
        // Reading this field ensures its class is initialized.
        o0O00000 context = o0O0000O.OooO0OO;
        // Returns the override value from the same flags class the default and plain suppliers
        // read.
        return ExperimentFlags.getOverrideValue();
    }

    private o00OO00O() {}
}
