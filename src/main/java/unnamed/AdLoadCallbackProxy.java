/*
 * Client-side binder proxy for the named IAdLoadCallback interface: onComplete sends transaction
 * code 1 with an empty parcel, and onEvent sends code 2 carrying the error written as a
 * parcelable.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdLoadCallbackProxy extends BinderProxy implements ServiceCallback {
   AdLoadCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
   }

   @Override
   public final void onComplete() {
      this.sendTransaction(1, this.obtainParcel());
   }

   @Override
   public final void onEvent(AdError3 error) {
      Parcel data = this.obtainParcel();
      ParcelHelper.writeParcelable(data, error);
      this.sendTransaction(2, data);
   }
}
