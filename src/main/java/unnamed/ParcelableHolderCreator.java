/*
 * Rebuilds a ParcelableHolder from a field-tagged Parcel. It reads headers up to the object's end,
 * keeps field 2 as a ParcelFileDescriptor and skips the others. A missing field 2 leaves null, and
 * a repeated one keeps the last.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class ParcelableHolderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.validateObjectHeader(parcel);
        ParcelFileDescriptor parcelFileDescriptor = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelUtil.readHeader(parcel);
            if (ParcelUtil.getFieldId(header) != 2) {
                ParcelUtil.skipUnknownField(parcel, header);
            } else {
                parcelFileDescriptor = ParcelUtil.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
            }
        }
        // Confirms that reading stopped exactly at the recorded end position.
        ParcelUtil.ensureAtEnd(parcel, end);
        return new ParcelableHolder(parcelFileDescriptor);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableHolder[size];
    }
}
