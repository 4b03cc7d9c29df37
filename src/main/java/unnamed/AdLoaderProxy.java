/*
 * Forwards ad load requests across a binder: loadAd writes the request into a parcel from the base
 * proxy and sends it as transaction 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdLoaderProxy extends BinderProxy implements SessionHandle {
  AdLoaderProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IAdLoader");
  }

  @Override
  public final void loadAd(RequestParcel request) {
    Parcel parcel = this.obtainParcel();
    ParcelUtils.writeParcelable(parcel, request);
    transactRemote(1, parcel);
  }
}
