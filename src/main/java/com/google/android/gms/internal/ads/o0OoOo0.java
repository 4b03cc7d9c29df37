package com.google.android.gms.internal.ads;

import unnamed.MessageContract;

public final class o0OoOo0 extends O0O0<o00O0O, o0OoOo0> implements MessageContract {
    private o0OoOo0() {

        super(o00O0O.zzh);

    }

    public final o0OoOo0 OooOOOo(boolean value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o00O0O.access$100((o00O0O) OooOOO0, value);
        return this;
    }


    public final o0OoOo0 OooOOo(int value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o00O0O.access$300((o00O0O) OooOOO0, value);
        return this;
    }


    public final o0OoOo0 OooOOo0(boolean value) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o00O0O.access$200((o00O0O) OooOOO0, value);
        return this;
    }

    o0OoOo0(OooOO0O tag) {

        super(o00O0O.zzh);

    }
}
