/*
 * Rebuilds a Feature from a safe-parcel. Fields are read in any order until the header's end
 * position, then the three values go to the Feature constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validate = SafeParcelReader.validateObjectHeader(parcel);
    String name = null;
    int i = 0;
    long version = -1;
    // Field 1 is the name, 2 the int and 3 the version. Any other id is skipped, and a missing
    // field keeps its default of null, 0 or -1.
    while (parcel.dataPosition() < validate) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      int field = SafeParcelReader.getFieldId(readHeader);
      if (field != 1) {
        if (field != 2) {
          if (field != 3) {
            SafeParcelReader.skipUnknownField(parcel, readHeader);
          } else {
            version = SafeParcelReader.readLong(parcel, readHeader);
          }
        } else {
          i = SafeParcelReader.readInt(parcel, readHeader);
        }
      } else {
        name = SafeParcelReader.createString(parcel, readHeader);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validate);
    return new Feature(name, i, version);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Feature[size];
  }
}
