/*
 * Rebuilds a StatusInfo from a parcel by reading tagged fields until the object's end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusInfoCreator implements Parcelable.Creator {
 @Override
 public final Object createFromParcel(Parcel parcel) {
  // The returned value is the end position of the object, which bounds the loop below.
  int tag = ParcelUtil.validateObjectHeader(parcel);
  String message = null;
  int field = 0;
  while (parcel.dataPosition() < tag) {
     int header = ParcelUtil.readHeader(parcel);
     // Field 1 is the message and field 2 the int; unknown fields are skipped, and absent ones
     // stay null and 0.
     switch (ParcelUtil.getFieldId(header)) {
        case 1:
           message = ParcelUtil.readString(parcel, header);
           break;
        case 2:
           field = ParcelUtil.readInt(parcel, header);
           break;
        default:
           ParcelUtil.skipField(parcel, header);
     }
  }
  ParcelUtil.finishHeader(parcel, tag);
  return new StatusInfo(message, field);
 }

 @Override
 public final Object[] newArray(int size) {
  return new StatusInfo[size];
 }
}
