/*
 * Wraps a BasePendingResult and, when it is finalized, passes that result's OooO0oo field to
 * BasePendingResult.OooO0oO.
 */
package com.google.android.gms.common.api.internal;

final class OooO0OO {
    final BasePendingResult OooO00o;

    OooO0OO(BasePendingResult basePendingResult, OooO0O0 marker) {
        this.OooO00o = basePendingResult;
    }

    @Override
    protected final void finalize() throws Throwable {
        // The static call runs before super.finalize, so the parent's finalization follows it.
        BasePendingResult.OooO0oO(this.OooO00o.OooO0oo);
        super.finalize();
    }
}
