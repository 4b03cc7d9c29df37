/*
 * Builder for OooOO0O. Its one setter calls OooOOOo, stores the string in zzh with presence bit 8
 * and returns this.
 */
package com.google.android.gms.internal.measurement;

import unnamed.MessageLike;

public final class OooOO0 extends o0O0o implements MessageLike {
    private OooOO0() {
        super(OooOO0O.zza);
    }

    OooOO0(OooO00o tag) {
        super(OooOO0O.zza);
    }

    public final OooOO0 OooOOoo(String str) {
        OooOOOo();
        OooOO0O.access$100((OooOO0O) this.OooOOO0, str);
        return this;
    }
}
