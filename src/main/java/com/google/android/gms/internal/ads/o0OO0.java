/*
 * Protobuf-lite builder for o0OO0O0. Each setter calls copyOnWrite before writing, so earlier
 * built messages keep their values, then returns this.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o0OO0 extends GeneratedMessageLite.Builder<o0OO0O0, o0OO0> implements MessageLiteOrBuilder {
   private o0OO0() {
      super(o0OO0O0.zzf);
   }

   public final o0OO0 OooOOOo(int value) {
      this.copyOnWrite();

      // Routed through access$100, any value such as 42 leaves zzb at 0.
      o0OO0O0.access$100((o0OO0O0)this.instance, value);
      return this;
   }

   public final o0OO0 OooOOo0(ByteString data) {
      this.copyOnWrite();

      ((o0OO0O0)this.instance).zze = data;
      return this;
   }

   o0OO0(o0OO00o0 marker) {
      super(o0OO0O0.zzf);
   }
}
