/*
 * Protobuf-lite message with an int zzb, read by OooOoo, and a private int zze, registered with
 * its shared default zzf at class load. OooOooO parses a ByteString against zzf and throws
 * InvalidProtocolBufferException on malformed input. OooOooo returns an o0OOO0OO builder, whose
 * setter writes zzb through access$100.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o0OOOO00 extends GeneratedMessageLite<o0OOOO00, o0OOO0OO> implements MessageLiteOrBuilder {
   static final o0OOOO00 zzf = new o0OOOO00();
   int zzb;
   private int zze;

   static {
      GeneratedMessageLite.registerDefaultInstance(o0OOOO00.class, zzf);
   }

   private o0OOOO00() {
   }

   public static o0OOOO00 OooOooO(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      // zzf serves as the prototype from which parseFrom makes the instance it fills.
      return GeneratedMessageLite.parseFrom(zzf, data, registry);
   }

   public static o0OOO0OO OooOooo() {
      return (o0OOO0OO)zzf.createBuilder();
   }

   // Returns the object requested by the given kind; unknown kinds give null.
   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke type, Object arg, Object arg2) {
      // Ordinals follow MethodToInvoke: 0 answers initialized, 2 builds field metadata, 3 makes a
      // fresh instance, 4 an o0OOO0OO builder and 5 returns zzf.
      switch(type.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] fieldInfo = new Object[]{"", ""};
         return GeneratedMessageLite.newMessageInfo(zzf, "", fieldInfo);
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
