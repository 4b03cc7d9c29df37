package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o0O0oo00 extends Oo0000<o0O0oo00, o0oOo0O0> implements MessageOrBuilder {
   static final o0O0oo00 zze = new o0O0oo00();
   int zzb;

   static {
      Oo0000.OooOoO(o0O0oo00.class, zze);
   }

   private o0O0oo00() {
   }

   public static o0oOo0O0 OooOooO() {
      return (o0oOo0O0)zze.OooOo0O();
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
         Object[] fieldInfo = new Object[]{""};
         return Oo0000.OooOoOO(zze, "", fieldInfo);
      case 3:
         o0O0oo00 message = new o0O0oo00();
         return message;
      case 4:
         return new o0oOo0O0(null);
      case 5:
         return zze;
      }
   }

   public static o0O0oo00 OooOooo() {
      return zze;
   }

   // The value passed in is not used; the field is always set to 16.
   static void access$100(o0O0oo00 message, int value) {
      message.zzb = 16;
   }

   public final int OooOoo() {
      return this.zzb;
   }
}
