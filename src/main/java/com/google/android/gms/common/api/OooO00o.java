package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelUtil;

/**
 * Id 1 holds the version code and id 2 the scope string; any other id is skipped.
 */
public final class OooO00o implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String scopeUri = null;
        int end = ParcelUtil.validateObjectHeader(parcel);
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelUtil.readHeader(parcel);
            int fieldId = ParcelUtil.getFieldId(header);
            if (fieldId == 1) {
                versionCode = ParcelUtil.readInt(parcel, header);
            } else if (fieldId != 2) {
                ParcelUtil.skipUnknownField(parcel, header);
            } else {
                // The string stays null when id 2 is absent.
                scopeUri = ParcelUtil.createString(parcel, header);
            }
        }
        ParcelUtil.ensureAtEnd(parcel, end);
        return new Scope(versionCode, scopeUri);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
