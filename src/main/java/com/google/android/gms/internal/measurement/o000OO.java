/*
 * Builder-style wrapper over o0000O.zza whose only constructor ignores its token.
 */
package com.google.android.gms.internal.measurement;

import unnamed.MessageOrBuilder;

public final class o000OO extends o0O0o implements MessageOrBuilder {
    o000OO(o0O0O00 token) {
        super(o0000O.zza);
    }
}
