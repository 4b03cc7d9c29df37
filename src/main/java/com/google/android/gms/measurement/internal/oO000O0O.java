/*
 * Tracks one-time initialization on top of oO000O0: OooO0oO or OooO0oo sets the flag, and OooO0o
 * throws until it is set.
 */
package com.google.android.gms.measurement.internal;

abstract class oO000O0O extends oO000O0 {
    private boolean OooO0O0;

    oO000O0O(final o0OO0oO0 component) {
        super(component);
        component.OooO0Oo();
    }

    protected final void OooO0o() {
        if (!this.OooO()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void OooO0oO() {
        if (this.OooO0O0) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // If OooO0o0 returns true, the flag stays false, so OooO0o still throws and a later init
        // call is allowed.
        if (!this.OooO0o0()) {
            this.OooO00o_4.OooO0O0();
            this.OooO0O0 = true;
        }
    }

    public final void OooO0oo() {
        if (this.OooO0O0) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // Unlike OooO0oO, this runs the OooO0Oo hook first and sets the flag without consulting
        // OooO0o0.
        this.OooO0Oo();
        this.OooO00o_4.OooO0O0();
        this.OooO0O0 = true;
    }

    protected abstract boolean OooO0o0();

    protected void OooO0Oo() {
    }

    final boolean OooO() {
        return this.OooO0O0;
    }
}
