package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;
import unnamed.Registry;

public final class o0OOO00 extends Oo0000<o0OOO00, o0OO> implements MessageOrBuilder {
   static final o0OOO00 zzf = new o0OOO00();
   int zzb;
   oOO0Oo00 zze;

   static {
      Oo0000.OooOoO(o0OOO00.class, zzf);
   }

   private o0OOO00() {
      this.zze = oOO0Oo00.OooOOO0;
   }

   public static o0OOO00 OooOooo(oOO0Oo00 data, Registry registry) {
      return Oo0000.OooOOo(zzf, data, registry);
   }

   public static o0OO Oooo00o() {
      return (o0OO)zzf.OooOo0O();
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
         o0OOO00 message = new o0OOO00();
         return message;
      case 4:
         return new o0OO((o0OO0oO0)null);
      case 5:
         return zzf;
      }
   }

   // The value passed in is not used; the field is always cleared.
   static void access$100(o0OOO00 message, int value) {
      message.zzb = 0;
   }

   public final int OooOoo() {
      return this.zzb;
   }

   public final oOO0Oo00 OooOooO() {
      return this.zze;
   }
}
