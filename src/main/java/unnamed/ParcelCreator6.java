/*
 * Parcelable creator that wraps each incoming parcel in a new ParcelReader and allocates
 * ParcelReader arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelCreator6 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new ParcelReader(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelReader[size];
  }
}
