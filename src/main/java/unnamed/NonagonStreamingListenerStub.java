/*
 * Binder stub that registers its interface descriptor with the base class and decodes incoming
 * transactions into calls on the abstract listener callbacks.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class NonagonStreamingListenerStub extends BinderBase implements NonagonStreamingListener {
   public NonagonStreamingListenerStub() {
      super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      // Code 1 carries a ParcelFileDescriptor and code 2 a StatusInfo; any other code returns
      // false, which reports the transaction as unhandled.
      if (code != 1) {
         if (code != 2) {
            return false;
         }

         this.onStatusReceived(ParcelHelper.readParcelable(data, StatusInfo.CREATOR));
      } else {
         this.onFileDescriptorReceived(ParcelHelper.readParcelable(data, ParcelFileDescriptor.CREATOR));
      }

      // Both handled codes reply with an empty no-exception marker.
      reply.writeNoException();
      return true;
   }
}
