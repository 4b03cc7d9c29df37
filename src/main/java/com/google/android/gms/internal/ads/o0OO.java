/*
 * Protobuf-lite builder for o0OOO00. Each setter calls copyOnWrite first, so messages already
 * built stay unchanged, and returns this for chaining.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o0OO extends GeneratedMessageLite.Builder<o0OOO00, o0OO> implements MessageLiteOrBuilder {
   private o0OO() {
      super(o0OOO00.zzf);
   }

   public final o0OO OooOOOo(int value) {
      this.copyOnWrite();

      // Because access$100 sets a fixed value, OooOOOo(7) still leaves zzb at 0.
      o0OOO00.access$100((o0OOO00)this.instance, value);
      return this;
   }

   public final o0OO OooOOo0(ByteString data) {
      this.copyOnWrite();

      ((o0OOO00)this.instance).zze = data;
      return this;
   }

   o0OO(o0OO0oO0 marker) {
      super(o0OOO00.zzf);
   }
}
