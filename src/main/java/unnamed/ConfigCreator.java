/*
 * Rebuilds a ParcelableSettings from a Parcel in SafeParcelReader's tagged-field layout. It reads
 * field headers until the object's end position, stores each known field by id, and passes the
 * values to the constructor in field-id order, 2 through 10.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Position where this object's fields end; it bounds the loop and is checked again by
        // ensureAtEnd.
        int headerEnd = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for fields missing from the parcel: 0, false or null.
        float f = 0.0f;
        boolean flag1 = false;
        boolean flag2 = false;
        boolean flag3 = false;
        boolean flag4 = false;
        boolean flag5 = false;
        boolean flag6 = false;
        String str = null;
        int intVal = 0;
        while (parcel.dataPosition() < headerEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field id 1 has no case here, so it falls to the default branch and is skipped like
            // any unknown id.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    flag1 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    flag2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    flag3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    f = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    intVal = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    flag4 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    flag5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    flag6 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // The skip uses the size held in the field header, so the next header is read
                    // from the right place.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at headerEnd, so a field that ran past the
        // object's bounds is reported instead of being accepted.
        SafeParcelReader.ensureAtEnd(parcel, headerEnd);
        // Arguments follow field ids 2 to 10 in order; a change to the constructor's parameter
        // order must be mirrored here.
        return new ParcelableSettings(flag1, flag2, str, flag3, f, intVal, flag4, flag5, flag6);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ParcelableSettings[n];
    }
}
