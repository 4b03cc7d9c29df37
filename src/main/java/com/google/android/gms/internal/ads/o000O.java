package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o000O extends O0O0<o000OO00, o000O> implements MessageOrBuilder {
    o000O(OooOO0O tag) {
        super(o000OO00.zzg);
    }
}
