package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o0OO extends O0O0<o0OOO00, o0OO> implements MessageOrBuilder {
   private o0OO() {
      super(o0OOO00.zzf);
   }

   // The value passed in is not used.
   public final o0OO OooOOOo(int value) {
      if (this.OooOOO_2) {
         this.OooOO0();
         this.OooOOO_2 = false;
      }

      o0OOO00.access$100((o0OOO00)this.OooOOO0, 0);
      return this;
   }

   public final o0OO OooOOo0(oOO0Oo00 data) {
      if (this.OooOOO_2) {
         this.OooOO0();
         this.OooOOO_2 = false;
      }

      ((o0OOO00)this.OooOOO0).zze = data;
      return this;
   }

   o0OO(o0OO0oO0 marker) {
      super(o0OOO00.zzf);
   }
}
