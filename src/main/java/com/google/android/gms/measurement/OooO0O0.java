/*
 * Wraps another MeasurementApi and forwards every call to the method of the same name on it.
 * Arguments pass through unchanged and results come back as they are. It holds no other state, so
 * its behaviour is exactly that of the wrapped object.
 */
package com.google.android.gms.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import unnamed.MeasurementApi;
import unnamed.Preconditions2;

final class OooO0O0
        extends OooO0OO {

    public OooO0O0(MeasurementApi api) {
        super(null);
        // The argument is checked before it is stored, since every method below dereferences it.
        Preconditions2.checkNotNull(api);
        OooO00o = api;
    }

    @Override
    public final String OooO() {
        return OooO00o.OooO();
    }

    @Override
    public final long OooO00o() {
        return OooO00o.OooO00o();
    }

    @Override
    public final List OooO0O0(String s, String s1) {
        return OooO00o.OooO0O0(s, s1);
    }

    @Override
    public final Map OooO0OO(String s, String s1, boolean flag) {
        return OooO00o.OooO0OO(s, s1, flag);
    }

    @Override
    public final void OooO0Oo(Bundle bundle) {
        OooO00o.OooO0Oo(bundle);
    }

    @Override
    public final String OooO0o() {
        return OooO00o.OooO0o();
    }

    @Override
    public final void OooO0o0(String s, String s1, Bundle bundle) {
        OooO00o.OooO0o0(s, s1, bundle);
    }

    @Override
    public final void OooO0oO(String s) {
        OooO00o.OooO0oO(s);
    }

    @Override
    public final String OooO0oo() {
        return OooO00o.OooO0oo();
    }

    @Override
    public final String OooOO0() {
        return OooO00o.OooOO0();
    }

    @Override
    public final void OooOO0O(String s, String s1, Bundle bundle) {
        OooO00o.OooOO0O(s, s1, bundle);
    }

    @Override
    public final void OooOO0o(String s) {
        OooO00o.OooOO0o(s);
    }

    @Override
    public final int OooOOOo(String s) {
        // The count comes from the wrapped object, unlike the other subclass, which reports a
        // fixed 25.
        return OooO00o.OooOOOo(s);
    }

    private final MeasurementApi OooO00o;
}
