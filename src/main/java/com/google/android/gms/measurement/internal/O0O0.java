/*
 * Deferred task holding two references set at construction. When run, it passes both to the static
 * f.o0OoOo0 and then calls OooOOoo on the same f instance, in that order.
 */
package com.google.android.gms.measurement.internal;

final class O0O0
        implements Runnable {

    O0O0(f controller, g request) {
        OooOOO0 = controller;
        OooOO0o = request;
    }

    @Override
    public final void run() {
        f container = OooOOO0;
        g serviceconfig = OooOO0o;
        f.o0OoOo0(container, serviceconfig);
        container = OooOOO0;
        container.OooOOoo();
    }

    final f OooOOO0;
    final g OooOO0o;
}
