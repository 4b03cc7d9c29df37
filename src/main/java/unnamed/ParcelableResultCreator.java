/*
 * Rebuilds a ParcelableWrapper from a parcel laid out as a header followed by tagged fields. The
 * header yields the end position; each field carries an id that picks how it is read. Fields may
 * come in any order, unknown ids are skipped, and absent fields leave version at 0 and the two
 * objects null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int i = ParcelUtil.readHeader(in);
        Object connectionResult = null;
        Object resultInfo = null;
        int version = 0;
        // The loop stops at the end position from the header, so trailing data in the parcel is
        // not consumed.
        while (in.dataPosition() < i) {
            int readFieldHeader = ParcelUtil.readFieldHeader(in);
            switch (ParcelUtil.getFieldId(readFieldHeader)) {
                case 1:
                    version = ParcelUtil.readInt(in, readFieldHeader);
                    break;
                case 2:
                    connectionResult = (ConnectionResult) ParcelUtil.readParcelable(in, readFieldHeader, ConnectionResult.CREATOR);
                    break;
                case 3:
                    resultInfo = (ResultInfo) ParcelUtil.readParcelable(in, readFieldHeader, ResultInfo.CREATOR);
                    break;
                default:
                    // Skipping by the field header's size lets newer writers add fields without
                    // breaking this reader.
                    ParcelUtil.skipUnknownField(in, readFieldHeader);
                    break;
            }
        }
        // Checks that reading ended exactly at the header's end position.
        ParcelUtil.validateRead(in, i);
        return new ParcelableWrapper(version, (ConnectionResult) connectionResult, (ResultInfo) resultInfo);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array so the platform can build ParcelableWrapper arrays from parcels.
        return new ParcelableWrapper[i];
    }
}
