/*
 * Parcelable creator that rebuilds a ParcelRecord from a Parcel and allocates ParcelRecord arrays
 * of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelCreator8 implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel p1){
return new ParcelRecord(p1);
}

  @Override
  public final Object[] newArray(int p1){
return new ParcelRecord[p1];
}
}
