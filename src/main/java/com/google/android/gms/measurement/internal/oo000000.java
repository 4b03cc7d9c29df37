/*
 * Keeps the given f in OooO0O0 for subclasses and passes its Ooooo0o() value up to oO000O0.
 */
package com.google.android.gms.measurement.internal;

import unnamed.Preconditions2;

class oo000000 extends oO000O0 {
    protected final f OooO0O0;

    oo000000(f measurementContainer) {
        super(measurementContainer.Ooooo0o());
        Preconditions2.checkNotNull(measurementContainer);
        OooO0O0 = measurementContainer;
    }

}
