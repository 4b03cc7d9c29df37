/*
 * Message type with private ints zzb and zzf, a nested o00O000 in zzg and a string zze that starts
 * empty. Its shared default zzh is built and registered in the static initializer. It declares no
 * getters or setters of its own.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageOrBuilder;

public final class o0O0ooO extends Oo0000<o0O0ooO, o00O0000> implements MessageOrBuilder {
   static final o0O0ooO zzh;
   private int zzb;
   private int zzf;
   private o00O000 zzg;
   private String zze = "";

   static {
      o0O0ooO instance = new o0O0ooO();
      zzh = instance;
      Oo0000.OooOoO(o0O0ooO.class, instance);
   }

   private o0O0ooO() {
   }

   // Returns the object requested by the given kind; unknown kinds give null.
   @Override
   protected final Object OooOoo0(int type, Object arg, Object arg2) {
      // Kinds count from 1: 1 gives byte 1, 3 the field table built with verifier
      // o00000O0.OooO00o, 4 a fresh instance, 5 an o00O0000 builder, 6 zzh.
      switch(type - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] fieldInfo = new Object[]{"", "", "", o00000O0.OooO00o, ""};
         return Oo0000.OooOoOO(zzh, "", fieldInfo);
      case 3:
         o0O0ooO message = new o0O0ooO();
         return message;
      case 4:
         return new o00O0000(null);
      case 5:
         return zzh;
      }
   }
}
