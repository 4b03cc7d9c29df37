/*
 * Predicate that accepts an int only when ValueCodes.fromNumber maps it to a nonzero code. OooOOOO
 * passes it in its schema objects.
 */
package com.google.android.gms.internal.measurement;

import unnamed.ResultPredicate;
import unnamed.ValueCodes;

final class OooOOO implements ResultPredicate {
    static final ResultPredicate OooO00o = new OooOOO();

    private OooOOO() {
    }

    @Override
    public final boolean accepts(int type) {
        return ValueCodes.fromNumber(type) != 0;
    }
}
