/*
 * Builder on O0O0 for o0O000Oo, started from o0O000Oo.zze, with one chained setter that writes
 * through o0O000Oo.access$100.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageContract;

public final class o0OoOoOo extends O0O0<o0O000Oo, o0OoOoOo> implements MessageContract {
    private o0OoOoOo() {

        super(o0O000Oo.zze);

    }

    public final o0OoOoOo OooOOOo(int value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o0O000Oo.access$100((o0O000Oo) OooOOO0, 16);
        return this;
    }

    o0OoOoOo(o0O000O tag) {

        super(o0O000Oo.zze);

    }
}
