/*
 * Its one constructor ignores its tag and passes oOO00O's default instance zzu to O0O0.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageMarker;

public final class o00O00O extends O0O0<oOO00O, o00O00O> implements MessageMarker {
    o00O00O(OooOO0O internalTag) {
        super(oOO00O.zzu);
    }
}
