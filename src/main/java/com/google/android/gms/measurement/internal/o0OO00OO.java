/*
 * Resolves keys for one appId against the map of per-appId maps returned by o0OO00o0.OooOOoo for
 * the owner.
 */
package com.google.android.gms.measurement.internal;

import java.util.Map;

import unnamed.ValueLookup;

final class o0OO00OO implements ValueLookup {
    final o0OO00o0 OooO0O0;
    final String OooO00o;

    o0OO00OO(o0OO00o0 owner, String appId) {
        this.OooO0O0 = owner;
        this.OooO00o = appId;
    }

    @Override
    public final String getValue(String key) {
        Map values = (Map)o0OO00o0.OooOOoo(this.OooO0O0).get(this.OooO00o);
        // Yields null when the appId has no map, when the key is absent, or when the key maps to
        // null.
        return values != null && values.containsKey(key) ? (String)values.get(key) : null;
    }
}
