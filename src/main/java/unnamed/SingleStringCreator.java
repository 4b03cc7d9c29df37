/*
 * Rebuilds a StringParcelable from a SafeParcelable-format Parcel: it reads field headers up to
 * the object's end, keeps the string from field 15 and skips any other field.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

final public class SingleStringCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        String value = null;

        int end = SafeParcelReader.validateObjectHeader(parcel);

        while (parcel.dataPosition() < end)
        {
            int header = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(header))
            {
            case 15:
                value = SafeParcelReader.createString(parcel, header);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);

        // If field 15 is absent, value stays null.
        return new StringParcelable(value);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new StringParcelable[size];
    }
}
