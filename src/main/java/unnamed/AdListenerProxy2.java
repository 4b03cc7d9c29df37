/*
 * Adapts the ad-listener callbacks to binder calls. Each callback takes a parcel from the
 * inherited obtainParcel, writes any argument into it, and passes it to the inherited transact
 * with a fixed numeric code. Only the failed-to-load and metadata callbacks carry data.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdListenerProxy2 extends BinderProxy implements AdSettings {

  AdListenerProxy2(IBinder iBinder) {
    // The string passed up is the interface descriptor for the remote listener.
    super(iBinder, "com.google.android.gms.ads.internal.client.IAdListener");
  }

  @Override
  public final void onAdClicked() {
    transact(6, obtainParcel());
  }

  @Override
  public final void onAdClosed() {
    transact(1, obtainParcel());
  }

  @Override
  public final void onAdLeftApplication() {
    transact(3, obtainParcel());
  }

  @Override
  public final void onAdLoaded() {
    transact(4, obtainParcel());
  }

  /**
   * Opened uses code 5 and left-application uses 3, so the codes do not follow the order of the
   * methods.
   */
  @Override
  public final void onAdOpened() {
    transact(5, obtainParcel());
  }

  @Override
  public final void onAdImpression() {
    transact(7, obtainParcel());
  }

  @Override
  public final void onAdFailedToLoad(int errorCode) {
    Parcel obtainParcel = obtainParcel();
    // The error code is the only value written, so the receiver must read exactly one int for code
    // 2.
    obtainParcel.writeInt(errorCode);
    transact(2, obtainParcel);
  }

  @Override
  public final void onAdMetadata(AdError3 adError) {
    Parcel obtainParcel = obtainParcel();
    // ParcelHelper serialises the error object, so reader and writer must agree on its layout.
    ParcelHelper.write(obtainParcel, adError);
    transact(8, obtainParcel);
  }
}
