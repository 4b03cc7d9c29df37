package com.google.android.gms.internal.measurement;

import unnamed.MessageLike;

public final class o00000O extends o0O0o implements MessageLike {
    private o00000O() {
        super(o00000OO.zza);
    }

    public final o00000O OooOOoo(long j) {
        OooOOOo();
        o00000OO.access$200((o00000OO) this.OooOOO0, j);
        return this;
    }

    o00000O(o0O0O00 tag) {
        super(o00000OO.zza);
    }

    public final o00000O OooOo00(int i) {
        OooOOOo();
        o00000OO.access$000((o00000OO) this.OooOOO0, i);
        return this;
    }
}
