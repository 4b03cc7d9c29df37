/*
 * Rebuilds a FlagsData from a Parcel by reading one tagged field at a time until the end position
 * returned by beginHeader is reached, then passing the collected values to the FlagsData
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator for {@link FlagsData}: reads ints at fields 1, 3, 5 and 8, booleans at
 * fields 2, 4 and 7 and a nested {@link FlagsParcelable} at field 6, skipping unknown fields.
 */
public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerPosition = ParcelUtil.beginHeader(parcel);
        // Fields absent from the parcel keep these defaults: null for the nested object, 0 for
        // ints and false for booleans.
        FlagsParcelable nested = null;
        int intField1 = 0;
        int intField3 = 0;
        int intField5 = 0;
        int intField8 = 0;
        boolean booleanField2 = false;
        boolean booleanField4 = false;
        boolean booleanField7 = false;

        // Each iteration reads one field header, and its id picks which ParcelUtil reader consumes
        // that field. If an id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < headerPosition) {
            int fieldHeader = ParcelUtil.readFieldHeader(parcel);
            switch (ParcelUtil.getFieldId(fieldHeader)) {
                case 1:
                    intField1 = ParcelUtil.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    booleanField2 = ParcelUtil.readBoolean(parcel, fieldHeader);
                    break;
                case 3:
                    intField3 = ParcelUtil.readInt(parcel, fieldHeader);
                    break;
                case 4:
                    booleanField4 = ParcelUtil.readBoolean(parcel, fieldHeader);
                    break;
                case 5:
                    intField5 = ParcelUtil.readInt(parcel, fieldHeader);
                    break;
                case 6:
                    nested = ParcelUtil.readParcelable(parcel, fieldHeader,
                        FlagsParcelable.CREATOR);
                    break;
                case 7:
                    booleanField7 = ParcelUtil.readBoolean(parcel, fieldHeader);
                    break;
                case 8:
                    intField8 = ParcelUtil.readInt(parcel, fieldHeader);
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, fieldHeader);
            }
        }

        // finishHeader is given the same end position that bounded the loop.
        ParcelUtil.finishHeader(parcel, headerPosition);
        // Arguments follow field ids 1 through 8 in order.
        return new FlagsData(
            intField1, booleanField2, intField3, booleanField4, intField5,
            nested, booleanField7, intField8);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlagsData[size];
    }
}
