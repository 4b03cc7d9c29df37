/*
 * Builder type that o00O0O0O's dispatch returns; its constructor passes o00O0O0O's default zzi to
 * O0O0.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageMarker;

public final class o00O0O0 extends O0O0<o00O0O0O, o00O0O0> implements MessageMarker {
    o00O0O0(OooOO0O internalTag) {
        super(o00O0O0O.zzi);
    }
}
