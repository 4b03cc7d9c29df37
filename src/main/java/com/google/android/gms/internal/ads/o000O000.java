/*
 * Builder for o000O0o messages, seeded with o000O0o.zzg; the constructor's tag argument is
 * ignored.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o000O000 extends O0O0<o000O0o, o000O000> implements MessageOrBuilder {
    o000O000(OooOO0O tag) {
        super(o000O0o.zzg);
    }
}
