/*
 * Enum range check that accepts exactly 0 and 1 and rejects every other int. SlotConfig's field
 * table uses its single shared instance.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.Internal.EnumVerifier;

final class Int01Verifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new Int01Verifier();

    private Int01Verifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1;
    }
}
