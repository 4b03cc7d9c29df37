package com.google.android.gms.measurement.internal;

import android.util.Log;

import unnamed.BooleanCheck;

/**
 * Tells whether debug logging is enabled for the logger's tag.
 */
final class oO0o0o implements BooleanCheck {

    final o0OO0oO0 OooO00o;

    oO0o0o(oO0OoOO0 factory, o0OO0oO0 context) {
        this.OooO00o = context;
    }

    @Override
    public boolean check() {
        // Needs both OooOO0o() on the context and Android debug level (3) loggable for the tag
        // from OooOo().
        return OooO00o.OooOO0o() && Log.isLoggable(OooO00o.Oooo000().OooOo(), 3);
    }
}
