/*
 * Rebuilds a VersionedStringPair from a parcel in the safe-parcel format, reading tagged fields
 * until the object's end offset.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator4 implements Parcelable.Creator<VersionedStringPair>
{
    @Override
    public final VersionedStringPair createFromParcel(final Parcel parcel) {
        int versionCode = 0;
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        // Fields may arrive in any order: id 1 is the version code, 2 the first string and 3 the
        // second. Unknown ids are skipped, and a field that never appears leaves 0 or null.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    else {
                        second = SafeParcelReader.createString(parcel, header);
                    }
                }
                else {
                    first = SafeParcelReader.createString(parcel, header);
                }
            }
            else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VersionedStringPair(versionCode, first, second);
    }

    @Override
    public final VersionedStringPair[] newArray(final int size) {
        return new VersionedStringPair[size];
    }
}
