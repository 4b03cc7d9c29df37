/*
 * Binder stub for a remote interface named by a fixed descriptor: asInterface turns an IBinder
 * into an AdvertisingIdInterface, and onTransactDispatch maps incoming transaction codes onto the
 * two string getters that subclasses implement.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class MuteThisAdReasonStub extends BinderBase implements AdvertisingIdInterface {
   public MuteThisAdReasonStub() {
      super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
   }

   public static AdvertisingIdInterface asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
         // queryLocalInterface returns the object directly when the binder lives in this process;
         // otherwise calls go through a MuteThisAdReasonProxy wrapping the binder.
         return localInterface instanceof AdvertisingIdInterface?(AdvertisingIdInterface)localInterface:new MuteThisAdReasonProxy(binder);
      }
   }

   @Override
   protected final boolean onTransactDispatch(int code, Parcel data, Parcel reply, int flags) {
      String result;
      switch(code) {
      // Code 1 returns getAdvertisingId and code 2 getLimitAdTrackingEnabled; each writes the
      // no-exception header before the string, which the calling side reads first.
      case 1:
         result = this.getAdvertisingId();
         reply.writeNoException();
         reply.writeString(result);
         return true;
      case 2:
         result = this.getLimitAdTrackingEnabled();
         reply.writeNoException();
         reply.writeString(result);
         return true;
      // Returning false reports the code as not handled.
      default:
         return false;
      }
   }
}
