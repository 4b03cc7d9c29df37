/*
 * Builder type for oo0o0Oo whose only constructor passes oo0o0Oo.zzk upward.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o0OO00O extends O0O0<oo0o0Oo, o0OO00O> implements MessageOrBuilder {
   o0OO00O(OooOO0O marker) {
      super(oo0o0Oo.zzk);
   }
}
