/*
 * Client-side Binder proxy that asks a remote creator for an offline-utils object and turns the
 * returned binder into a local OfflineUtilsResult.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class OfflineUtilsProxy2 extends ProxyBase implements OfflineUtils {

  OfflineUtilsProxy2(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
  }

  @Override
  public final OfflineUtilsResult newOfflineUtils(
      ObjectWrapper3 callback, ResultListener requestId,
      int clientVersion) {
    Parcel requestParcel = obtainParcel();
    ParcelHelper.writeInterface(requestParcel, callback);
    ParcelHelper.writeInterface(requestParcel, requestId);
    requestParcel.writeInt(213806000);
    // Sends transaction code 1 and waits for the reply parcel.
    Parcel responseParcel = transactForReply(1, requestParcel);
    IBinder binder = responseParcel.readStrongBinder();
    OfflineUtilsResult result;
    if (binder == null) {
      result = null;
    } else {
      // A binder from the same process yields its local object directly, any other binder is
      // wrapped in an OfflineUtilsProxy, and a null binder gives null.
      IInterface localInterface =
          binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
      result = localInterface instanceof OfflineUtilsResult
          ? (OfflineUtilsResult) localInterface
          : new OfflineUtilsProxy(binder);
    }
    responseParcel.recycle();
    return result;
  }
}
