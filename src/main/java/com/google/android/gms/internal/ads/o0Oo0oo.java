/*
 * Message holding a string zze, with bit 0 of zzb set when it is assigned, a repeated oo000o list
 * zzf, and three ints zzg, zzh and zzi that each start at 1000. Its shared default zzj is
 * registered at class load and returned by OooOoo.
 */
package com.google.android.gms.internal.ads;

import unnamed.FieldVerifier;
import unnamed.MessageOrBuilder;
import unnamed.RepeatedField;

public final class o0Oo0oo extends Oo0000<o0Oo0oo, o0OOO0o> implements MessageOrBuilder {
   static final o0Oo0oo zzj = new o0Oo0oo();
   int zzb;
   String zze = "";
   private RepeatedField<oo000o> zzf = Oo0000.OooOOO();
   private int zzg = 1000;
   private int zzh = 1000;
   private int zzi = 1000;

   static {
      Oo0000.OooOoO(o0Oo0oo.class, zzj);
   }

   private o0Oo0oo() {
   }

   static void access$000(o0Oo0oo message, String value) {
      // A null value throws NullPointerException from getClass before zzb or zze change; otherwise
      // bit 0 is OR-ed in, so zzb 0 becomes 1 and stays 1 on later calls.
      value.getClass();
      message.zzb |= 1;
      message.zze = value;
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
         FieldVerifier verifier = o00000O0.OooO00o;
         Object[] fieldInfo = new Object[]{"", "", "", oo000o.class, "", verifier, "", verifier, "", verifier};
         return Oo0000.OooOoOO(zzj, "", fieldInfo);
      case 3:
         o0Oo0oo message = new o0Oo0oo();
         return message;
      case 4:
         return new o0OOO0o((OooOO0O)null);
      case 5:
         return zzj;
      }
   }

   public static o0Oo0oo OooOoo() {
      return zzj;
   }
}
