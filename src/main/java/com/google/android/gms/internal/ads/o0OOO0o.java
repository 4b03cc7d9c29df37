/*
 * Builds o0Oo0oo values: OooOOOo runs OooOO0 once if OooOOO_2 is set, then passes the string to
 * access$000, which rejects null and marks bit 0 of zzb.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o0OOO0o extends O0O0<o0Oo0oo, o0OOO0o> implements MessageOrBuilder {
   private o0OOO0o() {
      super(o0Oo0oo.zzj);
   }

   public final o0OOO0o OooOOOo(String value) {
      if (this.OooOOO_2) {
         this.OooOO0();
         this.OooOOO_2 = false;
      }

      o0Oo0oo.access$000((o0Oo0oo)this.OooOOO0, value);
      return this;
   }

   o0OOO0o(OooOO0O marker) {
      super(o0Oo0oo.zzj);
   }
}
