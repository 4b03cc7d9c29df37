/*
 * Rebuilds a Status from a safe-parcel Parcel. Field 1 maps to the status code, 2 to the message,
 * 3 to a PendingIntent, 4 to a ConnectionResult and 1000 to the version code. Fields are read in
 * any order and unknown ids are skipped before the constructor receives all five values.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooO0O0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String message = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;
        int statusCode = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each "not equal" test falls through to the next id, so the else branches at the
            // bottom handle ids 2 and 4. Example: id 4 passes the checks for 1, 2 and 3, then
            // fails fieldId != 4 and lands in the ConnectionResult branch.
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                statusCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                if (fieldId == 3) {
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                } else if (fieldId != 4) {
                    // Only the exact id 1000 reaches readInt here; every other leftover id is
                    // skipped.
                    if (fieldId != 1000) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    }
                } else {
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                }
            } else {
                message = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The version code comes first in the constructor even though it is field 1000.
        return new Status(versionCode, statusCode, message, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
