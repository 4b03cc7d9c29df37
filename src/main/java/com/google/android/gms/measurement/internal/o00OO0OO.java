package com.google.android.gms.measurement.internal;

import unnamed.ExperimentFlags;

public final class o00OO0OO implements o0O0o {
    public static final o00OO0OO OooO00o = new o00OO0OO();
    @Override // com.google.android.gms.measurement.internal.o0O0o
    public final Object zza() {
        // Reading this field ensures its class is initialized.
        o0O00000 context = o0O0000O.OooO0OO;
        // Returns the default value from the same flags class the override and plain suppliers
        // read.
        return ExperimentFlags.getDefaultValue();
    }

    private o00OO0OO() {}
}
