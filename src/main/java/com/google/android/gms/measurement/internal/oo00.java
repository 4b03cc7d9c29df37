/*
 * Adds a one-time setup to oo000000: OooO0o0 runs the subclass hook OooO0oO and then the
 * container's OooO0oo, and OooO0Oo throws unless that has finished.
 */
package com.google.android.gms.measurement.internal;

abstract class oo00 extends oo000000 {
    private boolean OooO0OO;

    oo00(f measurementContainer) {
        super(measurementContainer);
        OooO0O0.OooOOO0();
    }

    protected final void OooO0Oo() {
        if (!OooO0o()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void OooO0o0() {
        if (OooO0OO) {
            throw new IllegalStateException("Can't initialize twice");
        }
        OooO0oO();
        OooO0O0.OooO0oo();
        // Set last, so if OooO0oO throws, the object stays uninitialized and setup can be tried
        // again.
        OooO0OO = true;
    }

    final boolean OooO0o() {
        return OooO0OO;
    }

    protected abstract boolean OooO0oO();
}
