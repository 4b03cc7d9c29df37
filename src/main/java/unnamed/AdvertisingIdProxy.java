/*
 * Binder proxy whose two calls each send an empty request parcel with transaction code 1 or 2 and
 * read one string from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdvertisingIdProxy extends ProxyBase implements AdvertisingIdInterface {
   AdvertisingIdProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
   }

   public final String getAdvertisingId() {
      Parcel reply = this.transactForReply(1, this.obtainParcel());
      String result = reply.readString();
      // The string is read before recycle() because recycling hands the parcel back for reuse.
      reply.recycle();
      return result;
   }

   public final String isLimitAdTrackingEnabled() {
      Parcel reply = this.transactForReply(2, this.obtainParcel());
      String result = reply.readString();
      reply.recycle();
      return result;
   }
}
