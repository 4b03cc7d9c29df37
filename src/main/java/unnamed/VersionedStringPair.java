/*
 * Parcelable pair of strings with a version number, written in SafeParcel format under field ids 1
 * to 3. The public constructor fixes the version at 1, and CREATOR is the parcel factory.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedStringPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionedStringPair> CREATOR = new ParcelCreator4();
    public final int version;
    public final String firstValue;
    public final String secondValue;

    VersionedStringPair(int version, String firstValue, String secondValue) {
        this.version = version;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is needed by finishObjectHeader to fill in the object's total
        // length, so every field write must sit between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // With false, a null string is left out rather than written as an explicit null field.
        SafeParcelWriter.writeString(parcel, 2, this.firstValue, false);
        SafeParcelWriter.writeString(parcel, 3, this.secondValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public VersionedStringPair(String firstValue, String secondValue) {
        this(1, firstValue, secondValue);
    }
}
