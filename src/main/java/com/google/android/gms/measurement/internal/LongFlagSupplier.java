package com.google.android.gms.measurement.internal;

import com.google.android.gms.measurement.internal.MeasurementFlags;

public final class LongFlagSupplier implements Supplier {
    public static final LongFlagSupplier INSTANCE = new LongFlagSupplier();

    private LongFlagSupplier() {
    }

    @Override
    public final Object get() {
        // Reading the holder makes sure its class is initialized first.
        FlagHolder holder = FlagDefinitions.holder;
        return MeasurementFlags.longFlagValue();
    }
}
