/*
 * Adapts one o0OO0oO0 service to the MeasurementApi contract declared by the base class. The
 * constructor caches the object returned by the service's OooOooO(), and most calls forward
 * straight to that cached object. The long value, the two single-string calls and OooOO0O instead
 * reach through the service itself. No state is kept beyond the two fields set here.
 */
package com.google.android.gms.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.o0OO0oO0;
import com.google.android.gms.measurement.internal.oOo000Oo;

import java.util.List;
import java.util.Map;

import unnamed.Preconditions2;

final class OooO00o
        extends OooO0OO {

    public OooO00o(o0OO0oO0 svc) {
        super(null);
        Preconditions2.checkNotNull(svc);
        OooO00o = svc;
        // Resolved once, so every forward that uses the field works on this same instance instead
        // of asking the service again.
        OooO0O0 = svc.OooOooO();
    }

    @Override
    public final String OooO() {
        return OooO0O0.OoooOOo();
    }

    @Override
    public final long OooO00o() {
        return OooO00o.Oooo0OO().oo000o();
    }

    @Override
    public final List OooO0O0(String s, String s1) {
        return OooO0O0.OoooOoO(s, s1);
    }

    @Override
    public final Map OooO0OO(String s, String s1, boolean flag) {
        return OooO0O0.OoooOoo(s, s1, flag);
    }

    @Override
    public final void OooO0Oo(Bundle bundle) {
        OooO0O0.OooOoO0(bundle);
    }

    @Override
    public final String OooO0o() {
        return OooO0O0.o000oOoO();
    }

    @Override
    public final void OooO0o0(String s, String s1, Bundle bundle) {
        OooO0O0.OooOOO0(s, s1, bundle);
    }

    @Override
    public final void OooO0oO(String s) {
        // The string is passed together with a value read from the service's Oooo() at call time;
        // OooOO0o follows the same pattern but calls OooO0oo.
        OooO00o.OooOo00().OooO0oO(s, OooO00o.Oooo().OooO0O0());
    }

    @Override
    public final String OooO0oo() {
        return OooO0O0.OoooOOO();
    }

    @Override
    public final String OooOO0() {
        return OooO0O0.o000oOoO();
    }

    @Override
    public final void OooOO0O(String s, String s1, Bundle bundle) {
        // Unlike the other forwards, this asks the service for the object again instead of using
        // the cached field.
        OooO00o.OooOooO().OooOO0(s, s1, bundle);
    }

    @Override
    public final void OooOO0o(String s) {
        OooO00o.OooOo00().OooO0oo(s, OooO00o.Oooo().OooO0O0());
    }

    @Override
    public final int OooOOOo(String s) {
        // The call is made for its effect only; a fixed value of 25 is reported.
        OooO0O0.OoooO00(s);
        return 25;
    }

    private final o0OO0oO0 OooO00o;
    private final oOo000Oo OooO0O0;
}
