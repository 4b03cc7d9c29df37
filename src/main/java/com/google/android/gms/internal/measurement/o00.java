/*
 * Builder with no setters, starting from o00O0000's default instance.
 */
package com.google.android.gms.internal.measurement;

import unnamed.MessageLike;

public final class o00 extends o0O0o implements MessageLike {
    o00(o000OOo0 tag) {
        super(o00O0000.zza);
    }
}
