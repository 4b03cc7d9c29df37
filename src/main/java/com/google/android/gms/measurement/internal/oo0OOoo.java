/*
 * Reads one string preference under key from the SharedPreferences that OooOO0() returns, caching
 * it after the first read, a null included. OooO0O0 writes through and updates the cache.
 */
package com.google.android.gms.measurement.internal;

import android.content.SharedPreferences;

import unnamed.Preconditions2;

public final class oo0OOoo {
    private boolean OooO0O0;
    private String OooO0OO;
    final o0O0o000 OooO0Oo;

    private final String OooO00o;

    public oo0OOoo(o0O0o000 firebaseAnalytics, String key, String defaultValue) {
        this.OooO0Oo = firebaseAnalytics;
        Preconditions2.checkNotEmpty(key);
        this.OooO00o = key;
    }

    public final String OooO00o() {
        if (!OooO0O0) {
            OooO0O0 = true;
            OooO0OO = OooO0Oo.OooOO0().getString(OooO00o, null);
        }
        return OooO0OO;
    }

    public final void OooO0O0(String str) {
        SharedPreferences.Editor edit = OooO0Oo.OooOO0().edit();
        edit.putString(OooO00o, str);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a first OooO00o after this still returns str.
        edit.apply();
        OooO0OO = str;
    }
}
