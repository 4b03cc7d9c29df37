/*
 * Its one constructor ignores its tag and passes oo0o0O0's default instance zzj to O0O0.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageMarker;

public final class o00O0OO0 extends O0O0<oo0o0O0, o00O0OO0> implements MessageMarker {
    o00O0OO0(OooOO0O internalTag) {
        super(oo0o0O0.zzj);
    }
}
