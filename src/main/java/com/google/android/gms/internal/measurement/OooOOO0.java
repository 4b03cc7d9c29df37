/*
 * Builder for OooOOOO with no setters, starting from the default instance zza.
 */
package com.google.android.gms.internal.measurement;

import unnamed.MessageLike;

public final class OooOOO0 extends o0O0o implements MessageLike {
    OooOOO0(OooO00o tag) {
        super(OooOOOO.zza);
    }
}
