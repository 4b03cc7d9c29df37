/*
 * Protobuf-lite message with a single int field zzb, registered with its shared default zze when
 * the class loads. OooOooO gets a builder through createBuilder, OooOooo hands out the default
 * itself, and access$100 forces zzb to a fixed value.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o0O0oo00 extends GeneratedMessageLite<o0O0oo00, o0oOo0O0> implements MessageLiteOrBuilder {
   static final o0O0oo00 zze = new o0O0oo00();
   int zzb;

   static {
      GeneratedMessageLite.registerDefaultInstance(o0O0oo00.class, zze);
   }

   private o0O0oo00() {
   }

   public static o0oOo0O0 OooOooO() {
      return (o0oOo0O0)zze.createBuilder();
   }

   // Returns the object requested by the given kind; unknown kinds give null.
   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke type, Object arg, Object arg2) {
      // Ordinals follow protobuf-lite's MethodToInvoke order: 0 reports the message as
      // initialized, 2 builds field metadata, 3 a fresh mutable instance, 4 a new builder and 5
      // the shared default.
      switch(type.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] fieldInfo = new Object[]{""};
         return GeneratedMessageLite.newMessageInfo(zze, "", fieldInfo);
      case 3:
         o0O0oo00 message = new o0O0oo00();
         return message;
      case 4:
         return new o0oOo0O0(null);
      case 5:
         return zze;
      }
   }

   /**
    * This is the object registered in the static block, shared by every caller.
    */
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
