/*
 * Parcelable creator that rebuilds a ParcelRecord from a Parcel and allocates ParcelRecord arrays
 * of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Parcelable.Creator that builds ParcelRecord instances.
final class ObjectCreator implements Parcelable.Creator {
  @Override public final Object createFromParcel(Parcel parcel) { return new ParcelRecord(parcel); }
  @Override public final Object[] newArray(int size) { return new ParcelRecord[size]; }
}
