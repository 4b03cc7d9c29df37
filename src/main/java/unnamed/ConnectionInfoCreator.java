/*
 * Rebuilds ConnectionInfo objects from a Parcel that uses a tagged-field layout. An object header
 * gives the end position, and each field then starts with its own header, whose id chooses which
 * value the field fills.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String adUnitId = null;
        String adFormat = null;
        AdSize adSize = null;
        RequestParcel requestParcel = null;
        // Fields may arrive in any order. Ids other than 1 to 4 are skipped, a repeated id
        // overwrites the earlier value, and an absent field stays null in the result.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    adUnitId = ParcelReader.createString(parcel, header);
                    break;
                case 2:
                    adFormat = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    adSize = ParcelReader.createParcelable(parcel, header, AdSize.CREATOR);
                    break;
                case 4:
                    requestParcel = ParcelReader.createParcelable(parcel, header, RequestParcel.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Runs after the loop with the end position taken from the object header.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionInfo(adUnitId, adFormat, adSize, requestParcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Lets Android allocate typed ConnectionInfo arrays.
        return new ConnectionInfo[size];
    }
}
