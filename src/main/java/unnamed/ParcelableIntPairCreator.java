/*
 * Rebuilds a MetricEvent from a parcel written as a header followed by id-tagged fields: field 1
 * becomes the first int and field 2 the second. A field that is absent stays 0, so a parcel
 * holding only field 2 with value 7 yields MetricEvent(0, 7).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator for {@link MetricEvent}. */
public final class ParcelableIntPairCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelUtil.readHeader(parcel);
    int secondInt = 0;
    int firstInt = 0;
    // The header read above gives the end position; reading continues until the parcel's position
    // reaches it.
    while (parcel.dataPosition() < end) {
      int fieldHeader = ParcelUtil.readFieldHeader(parcel);
      switch (ParcelUtil.getFieldId(fieldHeader)) {
        case 1:
          firstInt = ParcelUtil.readInt(parcel, fieldHeader);
          break;
        case 2:
          secondInt = ParcelUtil.readInt(parcel, fieldHeader);
          break;
        default:
          // Unknown field ids are skipped rather than rejected, so parcels carrying extra fields
          // can still be read.
          ParcelUtil.skipUnknownField(parcel, fieldHeader);
          break;
      }
    }
    ParcelUtil.finishHeader(parcel, end);
    return new MetricEvent(firstInt, secondInt);
  }

  @Override
  public final Object[] newArray(int size) {
    // Gives Parcelable array creation a typed MetricEvent array of the requested size.
    return new MetricEvent[size];
  }
}
