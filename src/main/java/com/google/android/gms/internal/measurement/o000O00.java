/*
 * Stateless predicate shared through the OooO00o singleton: accepts(2) returns true and accepts(3)
 * returns false.
 */
package com.google.android.gms.internal.measurement;

import unnamed.ResultPredicate;

// Accepts only the values 1 and 2.
final class o000O00 implements ResultPredicate {
    static final ResultPredicate OooO00o = new o000O00();

    private o000O00() {
    }

    @Override
    public final boolean accepts(int code) {
        return code == 1 || code == 2;
    }

}
