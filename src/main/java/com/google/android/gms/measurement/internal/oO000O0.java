/*
 * Base that keeps an o0OO0oO0 given at construction and forwards its two no-argument calls to that
 * component's Oooo0oo() result; subclasses reach the component through the protected field.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;

import org.checkerframework.dataflow.qual.Pure;

import unnamed.Clock;
import unnamed.Preconditions2;

class oO000O0 implements oO0Ooooo {
    /**
     * Shared with subclasses; oO000O0O calls OooO0O0 on it when it marks itself initialized.
     */
    protected final o0OO0oO0 OooO00o_4;

    oO000O0(final o0OO0oO0 component) {
        // Rejecting null here lets each later call through OooO00o_4 dereference it without a
        // check.
        Preconditions2.checkNotNull(component);
        this.OooO00o_4 = component;
    }

    public void OooO0O0() {
        this.OooO00o_4.Oooo0oo().OooO0O0();
    }

    public void OooO0OO() {
        this.OooO00o_4.Oooo0oo().OooO0OO();
    }
    
    @Pure
    @Override
    public final Clock Oooo() {
        throw null;
    }
    
    @Pure
    @Override
    public final o0O00OOO Oooo000() {
        throw null;
    }
    
    @Pure
    @Override
    public final OooO0OO Oooo00O() {
        throw null;
    }
    
    @Pure
    @Override
    public final Context Oooo0oO() {
        throw null;
    }
    
    @Pure
    @Override
    public final o0OO0o00 Oooo0oo() {
        throw null;
    }
}
