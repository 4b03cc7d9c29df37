/*
 * A StringPair that can cross a Parcel. CREATOR rebuilds instances through the Parcel constructor,
 * which hands the reading to the StringPair(Parcel) constructor; the two-string constructor builds
 * one directly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelable extends StringPair {
    /**
     * The platform looks up this static field by the name CREATOR when unparceling.
     */
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new Parcelable.Creator<StringPairParcelable>() {
        @Override
        public StringPairParcelable createFromParcel(Parcel parcel) {
            return new StringPairParcelable(parcel);
        }

        @Override
        public StringPairParcelable[] newArray(int i) {
            return new StringPairParcelable[i];
        }
    };

    public StringPairParcelable(String first, String second) {
        super(first, second);
    }

    StringPairParcelable(Parcel parcel) {
        super(parcel);
    }
}
