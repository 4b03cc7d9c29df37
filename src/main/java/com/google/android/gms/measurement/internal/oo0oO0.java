/*
 * BoundedCache of size 20 for the owner. Misses are loaded through o0OO00o0.OooOOO, and empty keys
 * are rejected before loading.
 */
package com.google.android.gms.measurement.internal;

import unnamed.BoundedCache;
import unnamed.Preconditions2;

final class oo0oO0
        extends BoundedCache {
    final o0OO00o0 OooO;

    oo0oO0(o0OO00o0 owner, int i) {
        super(20);
        this.OooO = owner;
    }

    @Override
    protected final Object create(Object obj) {
        String key = (String) obj;
        Preconditions2.checkNotEmpty(key);
        return o0OO00o0.OooOOO(OooO, key);
    }
}
