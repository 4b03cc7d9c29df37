/*
 * Rebuilds a StringListHolder from a Parcel. The parcel is read field by field up to the end
 * position given by the header: id 1 is a string list, id 2 a string. newArray supplies typed
 * arrays for Parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StringListHolderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        ArrayList<String> list = null;
        String text = null;
        // Fields may arrive in any order. Unknown ids are skipped, and a field that is absent
        // leaves its value null for the holder.
        while (parcel.dataPosition() < end) {
            int header = ParcelUtil.readObjectHeader(parcel);
            switch (ParcelUtil.getFieldId(header)) {
                case 1:
                    list = ParcelUtil.readStringList(parcel, header);
                    break;
                case 2:
                    text = ParcelUtil.readString(parcel, header);
                    break;
                default:
                    ParcelUtil.skipField(parcel, header);
                    break;
            }
        }
        ParcelUtil.finishHeader(parcel, end);
        return new StringListHolder(list, text);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringListHolder[i];
    }
}
