/*
 * Completion callback that passes the status code, throwable and bytes to OooOO0O on the stored f
 * object, adding the string fixed at construction. The URL and map it receives are dropped.
 */
package com.google.android.gms.measurement.internal;

import java.util.Map;

final class O0OO00
        implements o0O00o00 {

    O0OO00(
            f controller,
            String tag) {
        OooO0O0 = controller;
        OooO00o = tag;
    }

    @Override
    public final void OooO00o(
            String remoteUrl,
            int statusCode,
            Throwable throwable,
            byte[] bytes,
            Map map) {
        OooO0O0.OooOO0O(statusCode, throwable, bytes, OooO00o);
    }

    final f OooO0O0;
    final String OooO00o;
}
