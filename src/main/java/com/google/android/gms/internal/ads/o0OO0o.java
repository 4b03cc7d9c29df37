/*
 * Protobuf-lite message with an int zzb, read by OooOoo and set by the o0OO0o00 builder, plus a
 * private int zze. Its shared default zzf is registered at class load. OooOooO parses a ByteString
 * against zzf and throws InvalidProtocolBufferException on bad input, and OooOooo casts
 * createBuilder's result to o0OO0o00.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o0OO0o extends GeneratedMessageLite<o0OO0o, o0OO0o00> implements MessageLiteOrBuilder {
   static final o0OO0o zzf = new o0OO0o();
   int zzb;
   private int zze;

   static {
      GeneratedMessageLite.registerDefaultInstance(o0OO0o.class, zzf);
   }

   private o0OO0o() {
   }

   public static o0OO0o OooOooO(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(zzf, data, registry);
   }

   public static o0OO0o00 OooOooo() {
      return (o0OO0o00)zzf.createBuilder();
   }

   // Returns the object requested by the given kind; unknown kinds give null.
   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke type, Object arg, Object arg2) {
      // By ordinal: 0 returns byte 1, 2 builds the field info, 3 a new instance, 4 a new o0OO0o00
      // and 5 zzf, while ordinal 1 and the rest fall to null.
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
