/*
 * Rebuilds a Request4 from a Parcel in a field-tagged layout. The header gives the end position,
 * and each field header's id selects which constructor argument to read. Fields may come in any
 * order, unknown ids are skipped, and absent fields keep their defaults of null or false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        boolean useBackoff = false;
        boolean preferFastestRate = false;
        IBinder messenger = null;
        boolean handleRowUpdate = false;
        String tag = null;
        // Stops at the end position from the header, not at the end of the parcel.
        while (parcel.dataPosition() < end) {
            int header = ParcelUtil.readFieldHeader(parcel);
            switch (ParcelUtil.getFieldId(header)) {
                case 1:
                    tag = ParcelUtil.readString(parcel, header);
                    continue;
                case 2:
                    preferFastestRate = ParcelUtil.readBoolean(parcel, header);
                    continue;
                case 3:
                    handleRowUpdate = ParcelUtil.readBoolean(parcel, header);
                    continue;
                case 4:
                    messenger = ParcelUtil.readBinder(parcel, header);
                    continue;
                case 5:
                    useBackoff = ParcelUtil.readBoolean(parcel, header);
                    continue;
            }
            // Reached only for ids outside 1 to 5, since each case continues the loop.
            ParcelUtil.skipField(parcel, header);
        }
        ParcelUtil.validateHeader(parcel, end);
        return new Request4(tag, preferFastestRate, handleRowUpdate, messenger, useBackoff);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Request4[size];
    }
}
