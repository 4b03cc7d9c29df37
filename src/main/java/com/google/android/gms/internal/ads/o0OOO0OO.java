/*
 * Protobuf-lite builder for o0OOOO00. Its single setter copies on write, has access$100 set zzb,
 * and returns this for chaining.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o0OOO0OO extends GeneratedMessageLite.Builder<o0OOOO00, o0OOO0OO> implements MessageLiteOrBuilder {
   private o0OOO0OO() {
      super(o0OOOO00.zzf);
   }

   // The value passed in is not used.
   public final o0OOO0OO OooOOOo(int value) {
      this.copyOnWrite();

      // Both the literal passed here and access$100 itself fix zzb at 64.
      o0OOOO00.access$100((o0OOOO00)this.instance, 64);
      return this;
   }

   o0OOO0OO(o0OOO0 marker) {
      super(o0OOOO00.zzf);
   }
}
