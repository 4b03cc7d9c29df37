/*
 * Builder for o0000 messages; the constructor ignores its tag and starts from o0000.zzi.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o0000Ooo extends O0O0<o0000, o0000Ooo> implements MessageOrBuilder {
    o0000Ooo(OooOO0O tag) {
        super(o0000.zzi);
    }
}
