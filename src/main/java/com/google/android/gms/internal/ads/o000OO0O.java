/*
 * Builder for o000O0O0 messages, seeded with o000O0O0.zzp; the tag argument is ignored.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o000OO0O extends O0O0<o000O0O0, o000OO0O> implements MessageOrBuilder {
    o000OO0O(OooOO0O tag) {
        super(o000O0O0.zzp);
    }
}
