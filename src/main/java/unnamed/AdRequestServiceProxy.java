/*
 * Client-side proxy that sends ad-request calls across a Binder to a remote service named by the
 * descriptor string passed to BinderProxy. Every method follows the same pattern: it obtains a
 * fresh Parcel, writes the arguments in a fixed order, then calls transact with a code unique to
 * that method.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdRequestServiceProxy extends BinderProxy implements ServiceCallback2 {

  AdRequestServiceProxy(IBinder paramIBinder) { super(paramIBinder, "com.google.android.gms.ads.internal.request.IAdRequestService"); }

  @Override
  public final void sendRequest(AdHelper paramAdHelper, NonagonStreamingListener paramNonagonStreamingListener) {
    // The AdHelper is written before the listener, and the receiving side must read them in that
    // same order.
    Parcel parcel = obtainParcel();
    ParcelHelper.writeParcelable(parcel, paramAdHelper);
    ParcelHelper.writeListener(parcel, paramNonagonStreamingListener);
    transact(6, parcel);
  }

  @Override
  public final void sendByName(String paramString, NonagonStreamingListener paramNonagonStreamingListener) {
    Parcel parcel = obtainParcel();
    // Here a plain string takes the place of the AdHelper, still written ahead of the listener.
    parcel.writeString(paramString);
    ParcelHelper.writeListener(parcel, paramNonagonStreamingListener);
    transact(7, parcel);
  }

  @Override
  public final void sendCallback(AdHelper paramAdHelper, NonagonStreamingListener paramNonagonStreamingListener) {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeParcelable(parcel, paramAdHelper);
    ParcelHelper.writeListener(parcel, paramNonagonStreamingListener);
    transact(5, parcel);
  }

  @Override
  public final void sendBatch(AdHelper paramAdHelper, NonagonStreamingListener paramNonagonStreamingListener) {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeParcelable(parcel, paramAdHelper);
    ParcelHelper.writeListener(parcel, paramNonagonStreamingListener);
    transact(4, parcel);
  }
}
