/*
 * Enum check that accepts only 1 and 2 (0 or 3 fail), shared through the single instance OooO00o.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.Internal.EnumVerifier;

final class o0o0Oo implements EnumVerifier {
    private o0o0Oo() {
    }
    static final EnumVerifier OooO00o = new o0o0Oo();
    @Override
    public final boolean isInRange(int state) {
        return state == 1 || state == 2;
    }
}
