/*
 * Parcelable pair of a string label and an int count, written as one framed object with field ids
 * 1 and 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringIntPair extends AbstractParcel {
  public static final Parcelable.Creator<StringIntPair> CREATOR = new StringIntPairCreator();
  private final String label;
  private final int count;

  public StringIntPair(String paramString, int paramInt) {
    this.label = paramString;
    this.count = paramInt;
  }

  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt) {
    // The flags parameter is overwritten by the value beginObjectHeader returns, and that value
    // must reach finishObjectHeader unchanged after the fields are written.
    paramInt = ParcelWriter.beginObjectHeader(paramParcel);
    ParcelWriter.writeString(paramParcel, 1, this.label, false);
    ParcelWriter.writeInt(paramParcel, 2, this.count);
    ParcelWriter.finishObjectHeader(paramParcel, paramInt);
  }

  public final String getLabel() { return this.label; }

  public final int getCount() { return this.count; }
}
