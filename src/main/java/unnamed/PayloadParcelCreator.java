/*
 * Rebuilds PayloadData from a parcel written as a header-delimited object with numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.beginObjectHeader(parcel);
        int source = 0;
        byte[] data = null;
        // Fields are read until the header's end position: id 1 sets source, id 2 sets data, and
        // any other id is skipped. Absent fields leave source at 0 and data null.
        while (parcel.dataPosition() < end) {
            int header = ParcelUtil.readFieldHeader(parcel);
            int fieldId = ParcelUtil.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelUtil.skipField(parcel, header);
                } else {
                    data = ParcelUtil.readByteArray(parcel, header);
                }
            } else {
                source = ParcelUtil.readInt(parcel, header);
            }
        }
        ParcelUtil.finishObjectHeader(parcel, end);
        return new PayloadData(source, data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PayloadData[size];
    }
}
