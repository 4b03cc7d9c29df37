/*
 * Protobuf-lite builder for o0o0000. Each setter calls copyOnWrite before writing: OooOOOo routes
 * its int through access$100, and OooOOo0 stores the ByteString directly in zze. Both return this.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o0OOo000 extends GeneratedMessageLite.Builder<o0o0000, o0OOo000> implements MessageLiteOrBuilder {
   private o0OOo000() {
      super(o0o0000.zzf);
   }

   public final o0OOo000 OooOOOo(int value) {
      this.copyOnWrite();

      o0o0000.access$100((o0o0000)this.instance, value);
      return this;
   }

   public final o0OOo000 OooOOo0(ByteString data) {
      this.copyOnWrite();

      ((o0o0000)this.instance).zze = data;
      return this;
   }

   o0OOo000(o0OOOO0o marker) {
      super(o0o0000.zzf);
   }
}
