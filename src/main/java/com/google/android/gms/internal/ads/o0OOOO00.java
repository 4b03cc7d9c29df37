package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;
import unnamed.Registry;

public final class o0OOOO00 extends Oo0000<o0OOOO00, o0OOO0OO> implements MessageOrBuilder {
   static final o0OOOO00 zzf = new o0OOOO00();
   int zzb;
   private int zze;

   static {
      Oo0000.OooOoO(o0OOOO00.class, zzf);
   }

   private o0OOOO00() {
   }

   public static o0OOOO00 OooOooO(oOO0Oo00 data, Registry registry) {
      return Oo0000.OooOOo(zzf, data, registry);
   }

   public static o0OOO0OO OooOooo() {
      return (o0OOO0OO)zzf.OooOo0O();
   }

   // Returns the object requested by the given kind; unknown kinds give null.
   @Override
   protected final Object OooOoo0(int type, Object arg, Object arg2) {
      switch(type - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] fieldInfo = new Object[]{"", ""};
         return Oo0000.OooOoOO(zzf, "", fieldInfo);
      case 3:
         o0OOOO00 message = new o0OOOO00();
         return message;
      case 4:
         return new o0OOO0OO((o0OOO0)null);
      case 5:
         return zzf;
      }
   }

   // The value passed in is not used; the field is always set to 64.
   static void access$100(o0OOOO00 message, int value) {
      message.zzb = 64;
   }

   public final int OooOoo() {
      return this.zzb;
   }
}
