/*
 * Creates ParcelEntity instances from a Parcel. newArray returns a ParcelEntity array of the
 * requested size with every slot null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableCreator implements Parcelable.Creator {
  ParcelableCreator() {}

  public final Object createFromParcel(Parcel parcel) {
    return new ParcelEntity(parcel);
  }

  public final Object[] newArray(int size) {
    return new ParcelEntity[size];
  }
}
