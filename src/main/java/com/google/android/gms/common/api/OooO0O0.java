package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelUtil;
import unnamed.ka;

/**
 * Id 1000 holds the version code, while id 1 holds the status code.
 */
public final class OooO0O0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String message = null;
        int end = ParcelUtil.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        ka connectionResult = null;
        int statusCode = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelUtil.readHeader(parcel);
            int fieldId = ParcelUtil.getFieldId(header);
            if (fieldId == 1) {
                statusCode = ParcelUtil.readInt(parcel, header);
            } else if (fieldId != 2) {
                if (fieldId == 3) {
                    pendingIntent = ParcelUtil.createParcelable(parcel, header, PendingIntent.CREATOR);
                } else if (fieldId != 4) {
                    // Ids other than 1 to 4 and 1000 are skipped, so extra fields do not stop the
                    // read.
                    if (fieldId != 1000) {
                        ParcelUtil.skipUnknownField(parcel, header);
                    } else {
                        versionCode = ParcelUtil.readInt(parcel, header);
                    }
                } else {
                    connectionResult = ParcelUtil.createParcelable(parcel, header, ka.CREATOR);
                }
            } else {
                message = ParcelUtil.createString(parcel, header);
            }
        }
        ParcelUtil.ensureAtEnd(parcel, end);
        // The version code read from id 1000 is passed first, ahead of the status code from id 1.
        return new Status(versionCode, statusCode, message, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
