/*
 * Completion callback that forwards all five arguments, URL and map included, unchanged to OooO on
 * the f object given at construction. Unlike O0OO00, it adds no extra string and drops nothing.
 */
package com.google.android.gms.measurement.internal;

import java.util.Map;

final class Oo0000
        implements o0O00o00 {

    Oo0000(f controller) {
        OooO00o = controller;
    }

    @Override
    public final void OooO00o(
            String remoteUrl,
            int statusCode,
            Throwable exception,
            byte data[],
            Map headers) {
        f container = OooO00o;
        container.OooO(remoteUrl, statusCode, exception, data, headers);
    }

    final f OooO00o;
}
