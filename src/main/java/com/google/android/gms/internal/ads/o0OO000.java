/*
 * Builds o0OO000o values: each setter calls OooOO0 once if OooOOO_2 is set and clears the flag,
 * then writes into the message in OooOOO0 and returns this.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o0OO000 extends O0O0<o0OO000o, o0OO000> implements MessageOrBuilder {
   private o0OO000() {
      super(o0OO000o.zzf);
   }

   public final o0OO000 OooOOOo(int value) {
      if (this.OooOOO_2) {
         this.OooOO0();
         this.OooOOO_2 = false;
      }

      // Any value routed here ends with zzb at 0; for example, 5 gives 0.
      o0OO000o.access$100((o0OO000o)this.OooOOO0, value);
      return this;
   }

   public final o0OO000 OooOOo0(oOO0Oo00 data) {
      if (this.OooOOO_2) {
         this.OooOO0();
         this.OooOOO_2 = false;
      }

      ((o0OO000o)this.OooOOO0).zze = data;
      return this;
   }

   o0OO000(o0O marker) {
      super(o0OO000o.zzf);
   }
}
