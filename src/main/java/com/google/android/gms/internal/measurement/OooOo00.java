/*
 * Builder for OooOo. OooOOoo calls OooOOOo, stores the string in zzf with presence bit 2 and
 * returns this so calls can chain.
 */
package com.google.android.gms.internal.measurement;

import unnamed.MessageLike;

public final class OooOo00 extends o0O0o implements MessageLike {
    private OooOo00() {
        super(OooOo.zza);
    }

    OooOo00(OooO00o tag) {
        super(OooOo.zza);
    }

    public final OooOo00 OooOOoo(String str) {
        OooOOOo();
        OooOo.access$100((OooOo) this.OooOOO0, str);
        return this;
    }
}
