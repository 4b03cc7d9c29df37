/*
 * A parcelable holding one string, serialized with SafeParcelWriter and read back through the
 * SingleStringCreator CREATOR.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringParcelable> CREATOR = new SingleStringCreator();
    public final String value;

    StringParcelable(String str) {
        this.value = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // The value is written as field 15 inside the object header; writeNull is false, so a null
        // value writes no field.
        SafeParcelWriter.writeString(parcel, 15, this.value, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
