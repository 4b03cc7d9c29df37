package com.google.android.gms.internal.ads;

import unnamed.MessageMarker;

public final class o00O000o extends O0O0<o00O00, o00O000o> implements MessageMarker {
    private o00O000o() {
        super(o00O00.zzh);
    }

    public final o00O000o OooOOo(int i) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o00O00 message = (o00O00) OooOOO0;
        message.zzb |= 4;
        message.zzg = i;
        return this;
    }

    public final o00O000o OooOOo0(int i) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o00O00 message = (o00O00) OooOOO0;
        message.zzb |= 2;
        message.zzf = i;
        return this;
    }

    public final o00O000o OooOOOo(int i) {
        if (OooOOO_2) {
            OooOO0();
            OooOOO_2 = false;
        }
        o00O00 message = (o00O00) OooOOO0;
        message.zzb |= 1;
        message.zze = i;
        return this;
    }

    o00O000o(OooOO0O internalTag) {
        super(o00O00.zzh);
    }
}
