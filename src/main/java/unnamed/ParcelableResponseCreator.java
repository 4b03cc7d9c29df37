/*
 * Parcelable creator that rebuilds ParcelableResponse objects from a Parcel and allocates typed
 * arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableResponseCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new ParcelableResponse(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelableResponse[size];
   }
}
