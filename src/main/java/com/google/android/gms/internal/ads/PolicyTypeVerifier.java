package com.google.android.gms.internal.ads;

import unnamed.EnumVerifier;
import unnamed.PolicyType;

/**
 * Accepts a number when PolicyType.fromNumber maps it to something other than 0, and treats 0 as
 * invalid. EnumConfig uses it for one of its enum fields.
 */
final class PolicyTypeVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new PolicyTypeVerifier();

    private PolicyTypeVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return PolicyType.fromNumber(i) != 0;
    }
}
