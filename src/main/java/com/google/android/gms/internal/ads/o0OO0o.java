package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;
import unnamed.Registry;

public final class o0OO0o extends Oo0000<o0OO0o, o0OO0o00> implements MessageOrBuilder {
   static final o0OO0o zzf = new o0OO0o();
   int zzb;
   private int zze;

   static {
      Oo0000.OooOoO(o0OO0o.class, zzf);
   }

   private o0OO0o() {
   }

   public static o0OO0o OooOooO(oOO0Oo00 data, Registry registry) {
      return Oo0000.OooOOo(zzf, data, registry);
   }

   public static o0OO0o00 OooOooo() {
      return (o0OO0o00)zzf.OooOo0O();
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
         o0OO0o message = new o0OO0o();
         return message;
      case 4:
         return new o0OO0o00((o0OOooO0)null);
      case 5:
         return zzf;
      }
   }

   public final int OooOoo() {
      return this.zzb;
   }
}
