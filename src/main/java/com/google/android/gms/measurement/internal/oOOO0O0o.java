/*
 * Delayed callback whose OooO0OO runs the caption's OooO0Oo.OooO0OO, then calls the caption's
 * OooO0Oo(false, false, …) and OooOo00().OooO. Each call takes its own Oooo().OooO0O0 reading.
 */
package com.google.android.gms.measurement.internal;

final class oOOO0O0o extends o000oOoO {
    final oOOO0OOO OooO0o0;

    oOOO0O0o(oOOO0OOO caption, oO0Ooooo serviceProvider) {
        super(serviceProvider);
        this.OooO0o0 = caption;
    }

    @Override
    public final void OooO0OO() {
        oOOO0OOO caption = this.OooO0o0;
        caption.OooO0Oo.OooO0OO();
        caption.OooO0Oo(false, false, caption.OooO0Oo.OooO00o_4.Oooo().OooO0O0());
        caption.OooO0Oo.OooO00o_4.OooOo00().OooO(caption.OooO0Oo.OooO00o_4.Oooo().OooO0O0());
    }
}
