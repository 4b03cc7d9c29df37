package com.google.android.gms.internal.ads;

import unnamed.EnumVerifier;
import unnamed.StatusType;

/**
 * Accepts a number when StatusType.fromNumber maps it to something other than 0. The field tables
 * of AdSignalConfig, NamedEntry, RootConfig and ValueRecord use it.
 */
final class StatusTypeVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new StatusTypeVerifier();

    private StatusTypeVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return StatusType.fromNumber(i) != 0;
    }
}
