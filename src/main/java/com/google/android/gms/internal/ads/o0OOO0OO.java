package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o0OOO0OO extends O0O0<o0OOOO00, o0OOO0OO> implements MessageOrBuilder {
   private o0OOO0OO() {
      super(o0OOOO00.zzf);
   }

   // The value passed in is not used.
   public final o0OOO0OO OooOOOo(int value) {
      if (this.OooOOO_2) {
         this.OooOO0();
         this.OooOOO_2 = false;
      }

      o0OOOO00.access$100((o0OOOO00)this.OooOOO0, 64);
      return this;
   }

   o0OOO0OO(o0OOO0 marker) {
      super(o0OOOO00.zzf);
   }
}
