package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o0OO0 extends O0O0<o0OO0O0, o0OO0> implements MessageOrBuilder {
   private o0OO0() {
      super(o0OO0O0.zzf);
   }

   // The value passed in is not used.
   public final o0OO0 OooOOOo(int value) {
      if (this.OooOOO_2) {
         this.OooOO0();
         this.OooOOO_2 = false;
      }

      o0OO0O0.access$100((o0OO0O0)this.OooOOO0, 0);
      return this;
   }

   public final o0OO0 OooOOo0(oOO0Oo00 data) {
      if (this.OooOOO_2) {
         this.OooOO0();
         this.OooOOO_2 = false;
      }

      ((o0OO0O0)this.OooOOO0).zze = data;
      return this;
   }

   o0OO0(o0OO00o0 marker) {
      super(o0OO0O0.zzf);
   }
}
