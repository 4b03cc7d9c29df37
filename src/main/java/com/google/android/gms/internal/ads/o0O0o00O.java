/*
 * Message holding an o0O0oo00 in zzb and an int in zze, with a shared default zzf registered
 * through Oo0000.OooOoO when the class loads. New values come from Oooo00o, which casts the
 * builder made from zzf, or from OooOooo, which parses data against zzf. Builders set zzb through
 * access$000 and write zze directly.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;
import unnamed.Registry;

public final class o0O0o00O extends Oo0000<o0O0o00O, o0O0o000> implements MessageOrBuilder {
   static final o0O0o00O zzf = new o0O0o00O();
   o0O0oo00 zzb;
   int zze;

   static {
      Oo0000.OooOoO(o0O0o00O.class, zzf);
   }

   private o0O0o00O() {
   }

   public static o0O0o00O OooOooo(oOO0Oo00 data, Registry registry) {
      return Oo0000.OooOOo(zzf, data, registry);
   }

   public static o0O0o000 Oooo00o() {
      return (o0O0o000)zzf.OooOo0O();
   }

   static void access$000(o0O0o00O message, o0O0oo00 value) {
      // Calling getClass on null throws NullPointerException, so a null config is rejected before
      // zzb changes.
      value.getClass();
      message.zzb = value;
   }

   public final o0O0oo00 OooOoo() {
      o0O0oo00 config = this.zzb;
      o0O0oo00 result = config;
      // An unset zzb reads as o0O0oo00's shared default, so callers get an object rather than
      // null.
      if (config == null) {
         result = o0O0oo00.OooOooo();
      }

      return result;
   }

   // Returns the object requested by the given kind; unknown kinds give null.
   @Override
   protected final Object OooOoo0(int type, Object arg, Object arg2) {
      // Kinds count from 1: type 1 gives byte 1, 3 builds the field table, 4 a fresh instance, 5 a
      // new o0O0o000 and 6 zzf.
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
         o0O0o00O message = new o0O0o00O();
         return message;
      case 4:
         return new o0O0o000((oo0OOoo)null);
      case 5:
         return zzf;
      }
   }

   public final int OooOooO() {
      return this.zze;
   }
}
