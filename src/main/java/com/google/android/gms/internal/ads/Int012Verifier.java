/*
 * Enum range check that accepts exactly 0, 1 and 2 and rejects every other int, negatives
 * included. A single shared instance is used.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.Internal.EnumVerifier;

final class Int012Verifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new Int012Verifier();

    private Int012Verifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
