/*
 * Range check for an enum that accepts only the values 0 to 3, so 4 or -1 are rejected.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.Internal.EnumVerifier;

final class o00O0 implements EnumVerifier {
    static final EnumVerifier OooO00o = new o00O0();

    private o00O0() {
    }

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
