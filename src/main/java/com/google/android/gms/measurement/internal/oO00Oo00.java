/*
 * Implements m by forwarding each callback's bundle to the owner under "auto" and "_err", choosing
 * the owner's method by whether an id is present.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.text.TextUtils;

final class oO00Oo00 implements m {

    final oOo000Oo OooO00o;

    oO00Oo00(final oOo000Oo owner) {
        this.OooO00o = owner;
    }

    @Override
    public final void OooO00o(final String id, final String label, final Bundle bundle) {
        // TextUtils.isEmpty treats null like "", so both take the three-argument OooOOO0 path; any
        // other id goes to OooOOOO as the fourth argument.
        if (TextUtils.isEmpty(id)) {
            OooO00o.OooOOO0("auto", "_err", bundle);
            return;
        }
        OooO00o.OooOOOO("auto", "_err", bundle, id);
    }
}
