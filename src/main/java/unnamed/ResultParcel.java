/*
 * Parcelable result carrying extras, items, a version and info, with CREATOR for reading and
 * writeToParcel for writing.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcel extends o0OOO0o {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ResultParcelCreator();
    Bundle extras;
    ResultItem[] items;
    int version;
    ResultInfo info;

    /**
     * Leaves every field null or zero.
     */
    public ResultParcel() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is handed to xz0.OooO0O0 after the four fields, which are
        // written as ids 1 to 4 in order.
        int headerPosition = xz0.OooO00o(parcel);
        xz0.OooO0o0(parcel, 1, this.extras, false);
        xz0.OooOo00(parcel, 2, this.items, i, false);
        xz0.OooOO0O(parcel, 3, this.version);
        xz0.OooOOOo(parcel, 4, this.info, i, false);
        xz0.OooO0O0(parcel, headerPosition);
    }

    ResultParcel(Bundle bundle, ResultItem[] items, int i, ResultInfo info) {
        this.extras = bundle;
        this.items = items;
        this.version = i;
        this.info = info;
    }
}
