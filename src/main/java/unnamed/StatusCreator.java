/*
 * Rebuilds an AdSizeParcel from a parcel written as tagged fields. validateHeader gives the
 * position where this object's data ends. The loop then reads one field header at a time and
 * dispatches on its field id to fill seven locals. Unknown ids are skipped instead of failing, and
 * ensureAtEnd is called with the same end position once the loop stops. newArray supplies
 * correctly typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.validateHeader(parcel);
        // Fields missing from the parcel keep these defaults: null for the string and 0 for every
        // int.
        String adUnitId = null;
        int formatOrdinal = 0;
        int width = 0;
        int height = 0;
        int sizeType = 0;
        int optionIndex = 0;
        int typeIndex = 0;
        // Each pass consumes one whole field, so dataPosition moves forward until it reaches end.
        while (parcel.dataPosition() < end) {
            int header = ParcelUtil.readHeader(parcel);
            switch (ParcelUtil.getFieldId(header)) {
                case 1:
                    formatOrdinal = ParcelUtil.readInt(parcel, header);
                    break;
                case 2:
                    width = ParcelUtil.readInt(parcel, header);
                    break;
                case 3:
                    height = ParcelUtil.readInt(parcel, header);
                    break;
                case 4:
                    sizeType = ParcelUtil.readInt(parcel, header);
                    break;
                case 5:
                    adUnitId = ParcelUtil.createString(parcel, header);
                    break;
                case 6:
                    optionIndex = ParcelUtil.readInt(parcel, header);
                    break;
                case 7:
                    typeIndex = ParcelUtil.readInt(parcel, header);
                    break;
                default:
                    // Skipping by the header's size keeps the next header aligned even for ids
                    // this reader does not handle.
                    ParcelUtil.skipUnknownField(parcel, header);
            }
        }
        ParcelUtil.ensureAtEnd(parcel, end);
        // Arguments go in field-id order 1 through 7; for example, a parcel holding only ids 2 and
        // 3 yields width and height set, formatOrdinal 0 and adUnitId null.
        return new AdSizeParcel(formatOrdinal, width, height, sizeType, adUnitId, optionIndex, typeIndex);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdSizeParcel[size];
    }
}
