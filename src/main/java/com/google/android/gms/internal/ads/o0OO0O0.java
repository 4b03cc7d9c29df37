/*
 * Protobuf-lite message pairing an int zzb with a ByteString zze, and its shared default zzf is
 * registered when the class loads. OooOooo parses bytes against zzf and throws
 * InvalidProtocolBufferException on malformed input. Oooo00o returns an o0OO0 builder through
 * createBuilder, and the getters read the two fields.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o0OO0O0 extends GeneratedMessageLite<o0OO0O0, o0OO0> implements MessageLiteOrBuilder {
   static final o0OO0O0 zzf = new o0OO0O0();
   int zzb;
   ByteString zze;

   static {
      GeneratedMessageLite.registerDefaultInstance(o0OO0O0.class, zzf);
   }

   private o0OO0O0() {
      // Starting at EMPTY means OooOooO returns an empty ByteString rather than null until a
      // builder stores data.
      this.zze = ByteString.EMPTY;
   }

   public static o0OO0O0 OooOooo(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(zzf, data, registry);
   }

   public static o0OO0 Oooo00o() {
      return (o0OO0)zzf.createBuilder();
   }

   // Returns the object requested by the given kind; unknown kinds give null.
   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke type, Object arg, Object arg2) {
      // Ordinals follow MethodToInvoke: 0 answers initialized, 2 builds field metadata, 3 makes a
      // fresh instance, 4 an o0OO0 builder and 5 returns zzf.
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
         o0OO0O0 message = new o0OO0O0();
         return message;
      case 4:
         return new o0OO0((o0OO00o0)null);
      case 5:
         return zzf;
      }
   }

   // The value passed in is not used; the field is always cleared.
   static void access$100(o0OO0O0 message, int value) {
      message.zzb = 0;
   }

   public final int OooOoo() {
      return this.zzb;
   }

   public final ByteString OooOooO() {
      return this.zze;
   }
}
