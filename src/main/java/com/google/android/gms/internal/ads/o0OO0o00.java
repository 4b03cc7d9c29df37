package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o0OO0o00 extends O0O0<o0OO0o, o0OO0o00> implements MessageOrBuilder {
   private o0OO0o00() {
      super(o0OO0o.zzf);
   }

   public final o0OO0o00 OooOOOo(int value) {
      if (this.OooOOO_2) {
         this.OooOO0();
         this.OooOOO_2 = false;
      }

      ((o0OO0o)this.OooOOO0).zzb = value;
      return this;
   }

   o0OO0o00(o0OOooO0 marker) {
      super(o0OO0o.zzf);
   }
}
