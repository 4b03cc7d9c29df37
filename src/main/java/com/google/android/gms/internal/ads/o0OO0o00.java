/*
 * Protobuf-lite builder for o0OO0o. OooOOOo copies on write, then stores the int straight into
 * zzb, so OooOOOo(3) makes OooOoo return 3 on the built message.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o0OO0o00 extends GeneratedMessageLite.Builder<o0OO0o, o0OO0o00> implements MessageLiteOrBuilder {
   private o0OO0o00() {
      super(o0OO0o.zzf);
   }

   public final o0OO0o00 OooOOOo(int value) {
      this.copyOnWrite();

      ((o0OO0o)this.instance).zzb = value;
      return this;
   }

   o0OO0o00(o0OOooO0 marker) {
      super(o0OO0o.zzf);
   }
}
