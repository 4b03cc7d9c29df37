/*
 * Predicate that accepts an int only when FlagCodes.fromNumber maps it to a nonzero code, shaped
 * like OooOOO.
 */
package com.google.android.gms.internal.measurement;

import unnamed.FlagCodes;
import unnamed.ResultPredicate;

final class Oooo0 implements ResultPredicate {
    static final ResultPredicate OooO00o = new Oooo0();

    private Oooo0() {
    }

    @Override
    public final boolean accepts(int type) {
        return FlagCodes.fromNumber(type) != 0;
    }
}
