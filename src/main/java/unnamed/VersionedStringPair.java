package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedStringPair extends AbstractParcel {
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
        // Field ids 1, 2 and 3 key each value inside the header, so changing an id changes the
        // written layout.
        int beginObjectHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeString(parcel, 2, this.firstValue, false);
        ParcelWriter.writeString(parcel, 3, this.secondValue, false);
        ParcelWriter.finishHeader(parcel, beginObjectHeader);
    }

    /**
     * Pairs built through this constructor always carry version 1.
     */
    public VersionedStringPair(String firstValue, String secondValue) {
        this(1, firstValue, secondValue);
    }
}
