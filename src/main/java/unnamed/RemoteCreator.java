/*
 * Parcelable creator that rebuilds a RemoteParcelable from a parcel and makes RemoteParcelable
 * arrays, through the raw Creator interface.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class RemoteCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new RemoteParcelable(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RemoteParcelable[i];
    }
}
