/*
 * Rebuilds a FlagsParcelable from a parcel made of a header and then tagged fields. It reads
 * fields up to the end offset that the header returns, keeps the booleans with ids 2, 3 and 4, and
 * skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagsParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelUtil.readHeader(parcel);

    boolean enabledFlagA = false;
    boolean enabledFlagC = false;
    boolean enabledFlagB = false;

    // Fields may come in any order. An id that never appears leaves its flag false, and a repeated
    // id keeps the last value read.
    while (parcel.dataPosition() < end) {
      int fieldHeader = ParcelUtil.readFieldHeader(parcel);
      int fieldId = ParcelUtil.getFieldId(fieldHeader);

      if (fieldId == 2) {
        enabledFlagA = ParcelUtil.readBoolean(parcel, fieldHeader);
      } else if (fieldId == 3) {
        enabledFlagC = ParcelUtil.readBoolean(parcel, fieldHeader);
      } else if (fieldId == 4) {
        enabledFlagB = ParcelUtil.readBoolean(parcel, fieldHeader);
      } else {
        ParcelUtil.skipField(parcel, fieldHeader);
      }
    }

    ParcelUtil.finishHeader(parcel, end);
    // The constructor order is id 2, id 3, id 4, so enabledFlagC comes before enabledFlagB.
    return new FlagsParcelable(enabledFlagA, enabledFlagC, enabledFlagB);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FlagsParcelable[size];
  }
}
