/*
 * Builder for o00 messages seeded with o00.zzg; the tag is ignored.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o000OOo0 extends O0O0<o00, o000OOo0> implements MessageOrBuilder {
    o000OOo0(OooOO0O tag) {
        super(o00.zzg);
    }
}
