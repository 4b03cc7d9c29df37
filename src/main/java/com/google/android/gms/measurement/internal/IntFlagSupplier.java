package com.google.android.gms.measurement.internal;

import com.google.android.gms.measurement.internal.MeasurementFlags;

public final class IntFlagSupplier implements Supplier {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    private IntFlagSupplier() {
    }

    @Override
    public final Object get() {
        // Reading the holder makes sure its class is initialized first.
        FlagHolder holder = FlagDefinitions.holder;
        // Narrows the flag value to int; a value outside int range would wrap.
        return Integer.valueOf((int) MeasurementFlags.intFlagValue());
    }
}
