/*
 * Base class that gives subclasses a one-shot initialized flag. OooO0o runs the OooO0oO hook,
 * which does nothing by default, and then sets the flag. Both OooO0o and OooO0o0 throw if the flag
 * is already set. OooO0Oo throws "Not initialized" until the flag is set.
 */
package com.google.android.gms.measurement.internal;

abstract class o0O0oo00 extends o0O000Oo {
    private boolean OooO0O0;

    o0O0oo00(o0OO0oO0 context) {
        super(context);
        OooO00o_4.OooO0Oo();
    }

    protected void OooO0oO() {
    }

    protected abstract boolean OooO();

    protected final void OooO0Oo() {
        if (!OooO0oo()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void OooO0o() {
        if (this.OooO0O0) {
            throw new IllegalStateException("Can't initialize twice");
        }
        OooO0oO();
        OooO00o_4.OooO0O0();
        this.OooO0O0 = true;
    }

    public final void OooO0o0() {
        if (this.OooO0O0) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!OooO()) {
            OooO00o_4.OooO0O0();
            this.OooO0O0 = true;
        }
    }

    final boolean OooO0oo() {
        return this.OooO0O0;
    }
}
