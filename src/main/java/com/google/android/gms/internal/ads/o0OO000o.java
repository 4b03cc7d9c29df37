/*
 * Message holding an int zzb and an oOO0Oo00 payload zze, with a shared default zzf registered at
 * class load. OooOooo parses data against zzf, Oooo00o returns an o0OO000 builder cast from zzf,
 * and the two getters read the fields back.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;
import unnamed.Registry;

public final class o0OO000o extends Oo0000<o0OO000o, o0OO000> implements MessageOrBuilder {
   static final o0OO000o zzf = new o0OO000o();
   int zzb;
   oOO0Oo00 zze;

   static {
      Oo0000.OooOoO(o0OO000o.class, zzf);
   }

   private o0OO000o() {
      // Every instance, the default included, starts with this value instead of null, so OooOooO
      // on an untouched instance returns oOO0Oo00.OooOOO0.
      this.zze = oOO0Oo00.OooOOO0;
   }

   public static o0OO000o OooOooo(oOO0Oo00 data, Registry registry) {
      return Oo0000.OooOOo(zzf, data, registry);
   }

   public static o0OO000 Oooo00o() {
      return (o0OO000)zzf.OooOo0O();
   }

   // Returns the object requested by the given kind; unknown kinds give null.
   @Override
   protected final Object OooOoo0(int type, Object arg, Object arg2) {
      // Kinds count from 1: 1 yields byte 1, 3 the field table, 4 a new instance, 5 an o0OO000, 6
      // zzf.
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
         o0OO000o message = new o0OO000o();
         return message;
      case 4:
         return new o0OO000((o0O)null);
      case 5:
         return zzf;
      }
   }

   // The value passed in is not used; the field is always cleared.
   static void access$100(o0OO000o message, int value) {
      message.zzb = 0;
   }

   public final int OooOoo() {
      return this.zzb;
   }

   public final oOO0Oo00 OooOooO() {
      return this.zze;
   }
}
