/*
 * Rebuilds a BinderResult from a parcel of tagged fields, reading headers until the object's end
 * position and dispatching on each field id.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position that bounds the loop below.
        int end = ParcelUtil.validateObjectHeader(parcel);
        IBinder iBinder = null;
        ka result = null;
        int version = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelUtil.readHeader(parcel);
            int fieldId = ParcelUtil.getFieldId(header);
            if (fieldId == 1) {
                version = ParcelUtil.readInt(parcel, header);
            } else if (fieldId == 2) {
                iBinder = ParcelUtil.readIBinder(parcel, header);
            } else if (fieldId == 3) {
                result = ParcelUtil.createParcelable(parcel, header, ka.CREATOR);
            } else if (fieldId == 4) {
                // Ids 1 to 5 fill the version, binder, result, first and second flag; any other id
                // is skipped, so extra fields do not stop reading.
                firstFlag = ParcelUtil.readBoolean(parcel, header);
            } else if (fieldId != 5) {
                ParcelUtil.skipUnknownField(parcel, header);
            } else {
                secondFlag = ParcelUtil.readBoolean(parcel, header);
            }
        }
        ParcelUtil.ensureAtEnd(parcel, end);
        // Absent fields keep their defaults; a parcel with only field 1 set to 3 gives
        // BinderResult(3, null, null, false, false).
        return new BinderResult(version, iBinder, result, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BinderResult[i];
    }
}
