/*
 * Rebuilds an ActivityResult2 from a parcel made of id-tagged fields: id 1 is the result code, id
 * 2 the flags and id 3 an Intent read with Intent.CREATOR. Other ids are skipped, and newArray
 * supplies typed arrays for Parcelable.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // readHeader gives the position where this object's data ends. Fields are read until
        // dataPosition reaches it, so absent fields keep their defaults of 0, 0 and null.
        int end = ParcelUtil.readHeader(in);
        int resultCode = 0;
        Intent data = null;
        int flags = 0;

        while (true) {
            while (in.dataPosition() < end) {
                int header = ParcelUtil.readFieldHeader(in);
                switch (ParcelUtil.getFieldId(header)) {
                    case 1:
                        resultCode = ParcelUtil.readInt(in, header);
                        break;

                    case 2:
                        flags = ParcelUtil.readInt(in, header);
                        break;

                    case 3:
                        data = ParcelUtil.readParcelable(in, header, Intent.CREATOR);
                        break;

                    default:
                        // Skipping unknown ids lets a parcel that carries extra fields still be
                        // read.
                        ParcelUtil.skipUnknownField(in, header);
                }
            }

            ParcelUtil.finishHeader(in, end);
            return new ActivityResult2(resultCode, flags, data);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityResult2[size];
    }
}
