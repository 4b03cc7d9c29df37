/*
 * Runnable that first passes the owner and request to o0OO0oO0.OooO00o, then calls the owner's
 * OooO0oo with the request's OooO0oO field.
 */
package com.google.android.gms.measurement.internal;

final class o0OO0o implements Runnable {
    final o0OO0oO0 OooOOO0;
    final oO0OoOO0 OooOO0o;

    o0OO0o(o0OO0oO0 owner, oO0OoOO0 request) {
        this.OooOOO0 = owner;
        this.OooOO0o = request;
    }

    public final void run() {
        o0OO0oO0.OooO00o(this.OooOOO0, this.OooOO0o);
        this.OooOOO0.OooO0oo(this.OooOO0o.OooO0oO);
    }
}
