/*
 * Wraps a measurement component and hands its state check to that component's delegate;
 * construction also rejects a null context.
 */
package com.google.android.gms.measurement.internal;

import unnamed.Preconditions2;

class CheckedAppTask extends ServiceComponentBase {
    CheckedAppTask(MeasurementContext measurementContext) {
        super(measurementContext);
        Preconditions2.checkNotNull(measurementContext);
    }

    @Override
    public final void verifyState() {
        this.component.getDelegate().verifyState();
    }
}
