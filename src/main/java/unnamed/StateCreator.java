/*
 * Parcelable creator that rebuilds a ParcelableState by handing the parcel to its constructor, and
 * allocates typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class StateCreator implements android.os.Parcelable.Creator
{

	StateCreator()
	{
	}

	public final Object createFromParcel(Parcel parcel)
	{
		return new unnamed.ParcelableState(parcel);
	}

	public final Object[] newArray(int i)
	{
		return new unnamed.ParcelableState[i];
	}
}
