/*
 * Parcelable that carries one int in safe-parcel format; it is recreated through
 * IntValueParcelableCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntValueParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntValueParcelable> CREATOR = new IntValueParcelableCreator();
    public final int value;

    public IntValueParcelable(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value goes out as field id 2 between the header start and finish; finishing fills in
        // the object's total size.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.value);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
