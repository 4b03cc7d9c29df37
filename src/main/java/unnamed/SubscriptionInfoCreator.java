/*
 * Reads a ParcelableEnvelope from a length-bounded parcel, taking a RequestParcel from field 2 and
 * a string from field 3. Any other field id is skipped, and a missing field stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SubscriptionInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelUtil.beginHeader(parcel);
    RequestParcel request = null;
    String value = null;
    while(parcel.dataPosition() < end) {
      int header = ParcelUtil.readFieldHeader(parcel);
      switch(ParcelUtil.getFieldId(header)) {
        case 2:
          request = ParcelUtil.readParcelable(parcel, header, RequestParcel.CREATOR);
          break;
        case 3:
          value = ParcelUtil.readString(parcel, header);
          break;
        default:
          ParcelUtil.skipUnknownField(parcel, header);
      }
    }
    ParcelUtil.finishHeader(parcel, end);
    return new ParcelableEnvelope(request,
        value
    );
  }

  @Override
  public final Object[] newArray(int i) {
    // Gives the Parcelable machinery a correctly typed array when unmarshalling arrays of this
    // type.
    return new ParcelableEnvelope[i];
  }
}
