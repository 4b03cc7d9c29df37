/*
 * Rebuilds an AdLogger2 from a parcel in a tagged-field layout: each field starts with a header
 * holding its id and size. Ids 2 to 6 fill the package name, two version ints and two flags, and
 * any other id is skipped. Fields absent from the parcel keep their defaults of null, 0 and false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String packageName = null;
        int clientJarVersion = 0;
        int minApkVersion = 0;
        boolean forBreadboard = false;
        boolean forSkipfrontCheck = false;
        // Fields may appear in any order; reading stops at the end offset taken from the object
        // header.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    packageName = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    clientJarVersion = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    minApkVersion = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    forBreadboard = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    forSkipfrontCheck = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping uses the size in the header, so an unexpected id does not throw
                    // reading out of step for the fields after it.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AdLogger2(packageName, clientJarVersion, minApkVersion, forBreadboard, forSkipfrontCheck);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdLogger2[size];
    }
}
