/*
 * Rebuilds a ParcelData2 from a parcel that holds one object block of id-tagged fields. It reads
 * field headers until the parcel position reaches the block end returned by beginObjectHeader.
 * Each field id from 1 to 8 is sent to the matching typed reader. A field that never appears keeps
 * its default of null, 0 or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.beginObjectHeader(parcel);
        String s = null;
        byte bytes[] = null;
        String strings[] = null;
        String otherStrings[] = null;
        long l = 0L;
        boolean firstFlag = false;
        int j = 0;
        boolean secondFlag = false;
        do {
            // The end offset bounds the loop, so reading stops at the block boundary rather than
            // at the end of the parcel.
            if(parcel.dataPosition() < end) {
                int header = ParcelUtil.readHeader(parcel);
                switch(ParcelUtil.getFieldId(header)) {
                    default:
                        // Unrecognised ids are skipped instead of failing, so a parcel carrying
                        // extra fields still reads.
                        ParcelUtil.skipUnknownField(parcel, header);
                        break;

                    case 1:
                        firstFlag = ParcelUtil.readBoolean(parcel, header);
                        break;

                    case 2:
                        s = ParcelUtil.readString(parcel, header);
                        break;

                    case 3:
                        j = ParcelUtil.readInt(parcel, header);
                        break;

                    case 4:
                        bytes = ParcelUtil.readByteArray(parcel, header);
                        break;

                    case 5:
                        strings = ParcelUtil.readStringArray(parcel, header);
                        break;

                    case 6:
                        otherStrings = ParcelUtil.readStringArray(parcel, header);
                        break;

                    case 7:
                        secondFlag = ParcelUtil.readBoolean(parcel, header);
                        break;

                    case 8:
                        l = ParcelUtil.readLong(parcel, header);
                        break;
                }
            } else {
                // Called once the block is consumed and before the object is built.
                ParcelUtil.finishObjectHeader(parcel, end);
                // Constructor arguments follow field-id order: 1, 2, 3, 4, 5, 6, 7, 8.
                return new ParcelData2(firstFlag, s, j, bytes, strings, otherStrings, secondFlag, l);
            }
        } while(true);
    }

    public final Object[] newArray(int i) {
        return new ParcelData2[i];
    }
}
