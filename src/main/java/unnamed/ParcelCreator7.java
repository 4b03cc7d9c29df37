/*
 * Parcelable creator that rebuilds ParcelableData from a Parcel and allocates arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelCreator7 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    return new ParcelableData(in);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableData[size];
  }
}
