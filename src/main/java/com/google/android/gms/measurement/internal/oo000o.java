/*
 * Parcelable, read-only wrapper around a Bundle, iterable as Strings through o00Ooo. Callers read
 * single values by key or take a copy with OooOoOO. The parcel form writes that copy as field 2.
 * Only the static OooOoO hands out the wrapped bundle itself.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import unnamed.xz0;

public final class oo000o extends unnamed.o0OOO0o implements Iterable<String> {
    public static final Parcelable.Creator<oo000o> CREATOR = new o00oO0o();
    private final Bundle OooOO0o;

    oo000o(Bundle bundle) {
        this.OooOO0o = bundle;
    }

    public final int OooOoO0() {
        return OooOO0o.size();
    }

    public final Bundle OooOoOO() {
        // new Bundle makes a shallow copy: adding or removing keys leaves this object alone, but
        // mutable values inside are shared.
        return new Bundle(OooOO0o);
    }

    final Long OooOoo(String key) {
        return OooOO0o.getLong("value");
    }

    @Override
    public final Iterator iterator() {
        return new o00Ooo(this);
    }

    final Double OooOoo0(String key) {
        return OooOO0o.getDouble("value");
    }

    final Object OooOooO(String key) {
        return OooOO0o.get(key);
    }

    final String Oooo00o(String key) {
        return OooOO0o.getString(key);
    }

    @Override
    public final String toString() {
        return OooOO0o.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int dataPosition = xz0.OooO00o(parcel);
        xz0.OooO0o0(parcel, 2, OooOoOO(), false);
        xz0.OooO0O0(parcel, dataPosition);
    }

    static Bundle OooOoO(oo000o params) {
        return params.OooOO0o;
    }
}
