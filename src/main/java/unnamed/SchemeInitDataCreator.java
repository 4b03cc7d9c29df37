/*
 * Parcelable creator that rebuilds SchemeInitData from a Parcel and allocates SchemeInitData
 * arrays of a given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class SchemeInitDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SchemeInitData(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SchemeInitData[size];
    }
}
