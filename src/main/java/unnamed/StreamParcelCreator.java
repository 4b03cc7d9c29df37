/*
 * Reads a CacheResponse from a Parcel written in a field-tagged layout. The header gives the end
 * position, and each field carries an id; ids 2 to 6 fill a file descriptor, three booleans and a
 * long. Fields that never appear keep their defaults of null, false and 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class StreamParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        ParcelFileDescriptor descriptor = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        long longValue = 0L;
        boolean thirdFlag = false;

        // Loops until the declared end, so the fields may arrive in any order.
        while (parcel.dataPosition() < end) {
            int header = ParcelUtil.readFieldHeader(parcel);
            switch (ParcelUtil.getFieldId(header)) {
                case 2:
                    descriptor = ParcelUtil.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    firstFlag = ParcelUtil.readBoolean(parcel, header);
                    break;
                case 4:
                    secondFlag = ParcelUtil.readBoolean(parcel, header);
                    break;
                case 5:
                    longValue = ParcelUtil.readLong(parcel, header);
                    break;
                case 6:
                    thirdFlag = ParcelUtil.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so the loop moves on to the
                    // next field.
                    ParcelUtil.skipUnknownField(parcel, header);
            }
        }

        // Called with the end position once all the fields have been consumed.
        ParcelUtil.finishHeader(parcel, end);
        return new CacheResponse(descriptor, firstFlag, secondFlag, longValue, thirdFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed as CacheResponse, matching what createFromParcel builds.
        return new CacheResponse[size];
    }
}
