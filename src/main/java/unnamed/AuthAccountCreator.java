/*
 * Rebuilds an AuthAccount from a Parcel written as tagged fields. It reads the object header to
 * learn where the object's data ends, then loops over field headers and fills the version code,
 * Account, mode and GoogleSignInAccount by field id. Finally it builds the object from whatever
 * was found.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AuthAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End position of this object's data; the loop below stops when the parcel reaches it.
        int readSection = ParcelUtil.beginObjectHeader(parcel);
        // These defaults (0 and null) remain for any field id absent from the parcel.
        int versionCode = 0;
        Account account = null;
        int mode = 0;
        GoogleSignInAccount googleAccount = null;
        while (parcel.dataPosition() < readSection) {
            int parsedFieldHeaderResult = ParcelUtil.readFieldHeader(parcel);
            switch (ParcelUtil.getFieldId(parsedFieldHeaderResult)) {
                case 1: {
                    versionCode = ParcelUtil.readInt(parcel, parsedFieldHeaderResult);
                    break;
                }
                case 2: {
                    account = ParcelUtil.readParcelable(parcel, parsedFieldHeaderResult, Account.CREATOR);
                    break;
                }
                case 3: {
                    mode = ParcelUtil.readInt(parcel, parsedFieldHeaderResult);
                    break;
                }
                case 4: {
                    googleAccount = ParcelUtil.readParcelable(parcel, parsedFieldHeaderResult, GoogleSignInAccount.CREATOR);
                    break;
                }
                default: {
                    // A field id this reader does not handle is passed over rather than stopping
                    // the parse.
                    ParcelUtil.skipUnknownField(parcel, parsedFieldHeaderResult);
                }
            }
        }
        ParcelUtil.finishObjectHeader(parcel, readSection);
        return new AuthAccount(versionCode, account, mode, googleAccount);
    }

    @Override
    public final Object[] newArray(int n) {
        return new AuthAccount[n];
    }
}
