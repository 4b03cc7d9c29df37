/*
 * Accepts a number when ModeType.fromNumber maps it to something other than 0, and treats 0 as
 * invalid. EnumConfig uses it for one of its enum fields.
 */
package com.google.android.gms.internal.ads;

import unnamed.EnumVerifier;
import unnamed.ModeType;

final class ModeTypeVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ModeTypeVerifier();

    private ModeTypeVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return ModeType.fromNumber(i) != 0;
    }
}
