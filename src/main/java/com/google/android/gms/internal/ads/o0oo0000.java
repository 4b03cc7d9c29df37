/*
 * Builder on O0O0 for ooo0Oo0 with no setters; its one constructor starts from ooo0Oo0.zzb.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageContract;

public final class o0oo0000 extends O0O0<ooo0Oo0, o0oo0000> implements MessageContract {
    o0oo0000(oO0Oo tag) {
        super(ooo0Oo0.zzb);
    }
}
