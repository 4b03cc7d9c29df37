/*
 * Message with an int zzb, read by OooOoo, and a private int zze, registered with its shared
 * default zzf at class load. OooOooO parses data against zzf, and OooOooo casts the builder made
 * from zzf to oo0ooO. No method in this class writes either field.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;
import unnamed.Registry;

public final class o0OO00OO extends Oo0000<o0OO00OO, oo0ooO> implements MessageOrBuilder {
   static final o0OO00OO zzf = new o0OO00OO();
   int zzb;
   private int zze;

   static {
      Oo0000.OooOoO(o0OO00OO.class, zzf);
   }

   private o0OO00OO() {
   }

   public static o0OO00OO OooOooO(oOO0Oo00 data, Registry registry) {
      return Oo0000.OooOOo(zzf, data, registry);
   }

   public static oo0ooO OooOooo() {
      return (oo0ooO)zzf.OooOo0O();
   }

   // Returns the object requested by the given kind; unknown kinds give null.
   @Override
   protected final Object OooOoo0(int type, Object arg, Object arg2) {
      // Kinds count from 1: 5 yields a new oo0ooO and 6 the default zzf, while 2 or an unknown
      // kind gives null.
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
         o0OO00OO message = new o0OO00OO();
         return message;
      case 4:
         return new oo0ooO(null);
      case 5:
         return zzf;
      }
   }

   public final int OooOoo() {
      return this.zzb;
   }
}
