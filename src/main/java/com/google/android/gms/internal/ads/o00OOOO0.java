/*
 * Builder for o00OOOOo messages. Each setter first calls OooOO0 and clears OooOOO_2 if that flag
 * is set. It then writes into OooOOO0 through an o00OOOOo access method and returns this.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageMarker;

public final class o00OOOO0 extends O0O0<o00OOOOo, o00OOOO0> implements MessageMarker {
    private o00OOOO0() {
        super(o00OOOOo.zzj);
    }

    public final o00OOOO0 OooOOOo(String str) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o00OOOOo.access$000((o00OOOOo) OooOOO0, str);
        return this;
    }

    public final o00OOOO0 OooOOo0(int i) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o00OOOOo.access$100((o00OOOOo) OooOOO0, 2);
        return this;
    }

    o00OOOO0(o00OOO0O tag) {
        super(o00OOOOo.zzj);
    }
}
