/*
 * Its one constructor ignores its tag and passes o0O0ooO's default instance zzh to O0O0.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageMarker;

public final class o00O0000 extends O0O0<o0O0ooO, o00O0000> implements MessageMarker {
    o00O0000(OooOO0O internalTag) {
        super(o0O0ooO.zzh);
    }
}
