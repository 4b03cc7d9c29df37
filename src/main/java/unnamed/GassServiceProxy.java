/*
 * Client-side Binder proxy for a remote service. Each call writes one Parcelable argument into a
 * fresh parcel and sends it under its own transaction code (1, 2 or 3).
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class GassServiceProxy extends ProxyBase {
  GassServiceProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.gass.internal.IGassService");
  }

  public final SignalsResponse requestSignals(VersionedStringPair versionedStringPair) {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeParcelable(parcel, versionedStringPair);
    // The reply is recycled only after the response has been read from it, because reading after
    // recycling could see a reused parcel.
    Parcel reply = transactForReply(1, parcel);
    SignalsResponse response = ParcelHelper.readParcelable(reply, SignalsResponse.CREATOR);
    reply.recycle();
    return response;
  }

  public final void submitEvent(PayloadData payloadData) {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeParcelable(parcel, payloadData);
    // This call reads no reply, so submitEvent returns nothing.
    transactVoid(2, parcel);
  }

  public final FetchResponse fetchResponse(FetchRequest request) {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeParcelable(parcel, request);
    Parcel reply = transactForReply(3, parcel);
    FetchResponse response = ParcelHelper.readParcelable(reply, FetchResponse.CREATOR);
    reply.recycle();
    return response;
  }
}
