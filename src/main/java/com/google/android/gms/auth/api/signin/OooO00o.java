/*
 * Rebuilds a GoogleSignInAccount from a safe-parcel encoded Parcel. SafeParcelReader reads the
 * object header to find where the data ends. The loop then reads tagged fields, in any order, into
 * locals, and the constructor receives them all at once. Field 1 supplies the version code.
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;


public final class OooO00o implements Parcelable.Creator {
    // Reads the fields by id until the end of the object; unknown ids are skipped.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A field that is never read reaches the constructor as null, 0L or 0, so a parcel missing
        // any field still produces an account.
        String stringField2 = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        Uri uri = null;
        String stringField7 = null;
        String stringField9 = null;
        ArrayList scopes = null;
        String stringField11 = null;
        String stringField12 = null;
        long longField8 = 0;
        int versionCode = 0;
        // Each case ends with continue rather than break. Because the switch is the last statement
        // in the loop, both go straight on to the next header.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 6:
                    uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    continue;
                case 7:
                    stringField7 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 8:
                    longField8 = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 9:
                    stringField9 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 10:
                    // Field 10 is a list decoded element by element with Scope.CREATOR, so its
                    // entries are Scope instances.
                    scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    continue;
                case 11:
                    stringField11 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 12:
                    stringField12 = SafeParcelReader.createString(parcel, header);
                    continue;
                // Ids with no case, including 0 and anything above 12, are skipped so the
                // remaining fields can still be read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 to 12, with longField8 placed between the seventh and ninth
        // strings. With so many adjacent Strings, a misordered argument would compile yet swap
        // values.
        return new GoogleSignInAccount(versionCode, stringField2, stringField3, stringField4, stringField5, uri, stringField7, longField8, stringField9, scopes, stringField11, stringField12);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }
}
