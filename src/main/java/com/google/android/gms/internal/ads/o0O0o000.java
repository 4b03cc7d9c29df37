/*
 * Builds o0O0o00O values: each setter first calls OooOO0 once if the OooOOO_2 flag is set and
 * clears the flag, then writes into the message held in OooOOO0 and returns this for chaining.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o0O0o000 extends O0O0<o0O0o00O, o0O0o000> implements MessageOrBuilder {
   private o0O0o000() {
      super(o0O0o00O.zzf);
   }

   public final o0O0o000 OooOOOo(o0O0oo00 config) {
      if (this.OooOOO_2) {
         this.OooOO0();
         this.OooOOO_2 = false;
      }

      o0O0o00O.access$000((o0O0o00O)this.OooOOO0, config);
      return this;
   }

   public final o0O0o000 OooOOo0(int value) {
      if (this.OooOOO_2) {
         this.OooOO0();
         this.OooOOO_2 = false;
      }

      ((o0O0o00O)this.OooOOO0).zze = value;
      return this;
   }

   o0O0o000(oo0OOoo marker) {
      super(o0O0o00O.zzf);
   }
}
