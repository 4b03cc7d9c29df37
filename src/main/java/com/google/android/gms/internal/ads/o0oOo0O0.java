package com.google.android.gms.internal.ads;

import unnamed.MessageContract;

public final class o0oOo0O0 extends O0O0<o0O0oo00, o0oOo0O0> implements MessageContract {
    private o0oOo0O0() {

        super(o0O0oo00.zze);

    }


    public final o0oOo0O0 OooOOOo(int value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o0O0oo00.access$100((o0O0oo00) OooOOO0, 16);
        return this;
    }

    o0oOo0O0(o0O0o0 tag) {

        super(o0O0oo00.zze);

    }
}
