/*
 * Forwards OfflineUtilsResult calls to a remote binder under the given interface descriptor. Each
 * method writes its arguments into a parcel from obtainParcel and sends it through transactVoid
 * with a fixed code: 1 for handleIntent, 2 for registerSignal and 3 for resetState.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

/** A {@link OfflineUtilsResult} implementation that forwards calls to a remote {@link IBinder}. */
public final class OfflineUtilsProxy extends ProxyBase implements OfflineUtilsResult {
  OfflineUtilsProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
  }

  @Override
  public final void resetState() {
    Parcel parcel = obtainParcel();
    transactVoid(3, parcel);
  }

  @Override
  public final void handleIntent(Intent intent) {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeParcelable(parcel, intent);
    transactVoid(1, parcel);
  }

  @Override
  public final void registerSignal(ObjectWrapper3 objectWrapper, String str, String str2) {
    Parcel parcel = obtainParcel();
    // The receiving side must read the interface and the two strings in this same order.
    ParcelHelper.writeInterface(parcel, objectWrapper);
    parcel.writeString(str);
    parcel.writeString(str2);
    transactVoid(2, parcel);
  }
}
