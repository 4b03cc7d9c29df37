/*
 * Keeps one long value in the SharedPreferences from the store's OooOO0(), under a fixed key with
 * a default. The first read fetches it from preferences, and later reads return the cached copy.
 * Writes go through apply() and also update the cache.
 */
package com.google.android.gms.measurement.internal;

import android.content.SharedPreferences;

import unnamed.Preconditions2;

public final class o0O0OOO0 {
    private final String OooO00o;
    private final long OooO0O0;
    private boolean OooO0OO;
    private long OooO0Oo;
    final o0O0o000 OooO0o0;

    public o0O0OOO0(o0O0o000 store, String preferenceKey, long defaultValue) {
        this.OooO0o0 = store;
        Preconditions2.checkNotNull(preferenceKey);
        this.OooO00o = preferenceKey;
        this.OooO0O0 = defaultValue;
    }

    // Loads the stored value once, then returns the cached copy.
    public final long OooO00o() {
        if (!this.OooO0OO) {
            this.OooO0OO = true;
            this.OooO0Oo = this.OooO0o0.OooOO0().getLong(this.OooO00o, this.OooO0O0);
        }
        return this.OooO0Oo;
    }

    public final void OooO0O0(long value) {
        SharedPreferences.Editor edit = this.OooO0o0.OooOO0().edit();
        edit.putLong(this.OooO00o, value);
        edit.apply();
        // The loaded flag is left alone, so a write made before any read still lets the first read
        // fetch from preferences.
        this.OooO0Oo = value;
    }
}
