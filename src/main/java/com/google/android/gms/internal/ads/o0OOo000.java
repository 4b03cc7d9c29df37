package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o0OOo000 extends O0O0<o0o0000, o0OOo000> implements MessageOrBuilder {
   private o0OOo000() {
      super(o0o0000.zzf);
   }

   // The value passed in is not used.
   public final o0OOo000 OooOOOo(int value) {
      if (this.OooOOO_2) {
         this.OooOO0();
         this.OooOOO_2 = false;
      }

      o0o0000.access$100((o0o0000)this.OooOOO0, 0);
      return this;
   }

   public final o0OOo000 OooOOo0(oOO0Oo00 data) {
      if (this.OooOOO_2) {
         this.OooOO0();
         this.OooOOO_2 = false;
      }

      ((o0o0000)this.OooOOO0).zze = data;
      return this;
   }

   o0OOo000(o0OOOO0o marker) {
      super(o0o0000.zzf);
   }
}
