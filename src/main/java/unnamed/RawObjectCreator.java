/*
 * Parcelable creator that rebuilds a RawObject from a parcel and allocates RawObject arrays of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class RawObjectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new RawObject(parcel, null);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RawObject[i];
    }
}
