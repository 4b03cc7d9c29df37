/*
 * Builder with no setters, starting from o000oOoO's default instance.
 */
package com.google.android.gms.internal.measurement;

import unnamed.MessageLike;

public final class Oooo000 extends o0O0o implements MessageLike {
    Oooo000(OooO00o tag) {
        super(o000oOoO.zza);
    }
}
