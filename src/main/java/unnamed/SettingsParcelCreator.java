package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads Config fields by id until the end marker. Unknown ids are skipped, and missing fields stay
 * 0 or false.
 */
public final class SettingsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.validateHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelUtil.readHeader(parcel);
            int fieldId = ParcelUtil.getFieldId(header);
            if (fieldId == 1) {
                i3 = ParcelUtil.readInt(parcel, header);
            } else if (fieldId == 2) {
                z = ParcelUtil.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                z2 = ParcelUtil.readBoolean(parcel, header);
            } else if (fieldId == 4) {
                i = ParcelUtil.readInt(parcel, header);
            } else if (fieldId != 5) {
                ParcelUtil.skipField(parcel, header);
            } else {
                i2 = ParcelUtil.readInt(parcel, header);
            }
        }
        ParcelUtil.ensureAtEnd(parcel, end);
        // Field ids 1 to 5 map in order to the Config constructor arguments.
        return new Config(i3, z, z2, i, i2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Config[i];
    }
}
