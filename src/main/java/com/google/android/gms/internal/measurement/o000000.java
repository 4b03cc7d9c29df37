/*
 * Builder with no setters, starting from o000000O's default instance.
 */
package com.google.android.gms.internal.measurement;

import unnamed.MessageLike;

public final class o000000 extends o0O0o implements MessageLike {
    o000000(o0O0O00 tag) {
        super(o000000O.zza);
    }
}
