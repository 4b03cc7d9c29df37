/*
 * Value object holding a URL, a timestamp, an optional error and an extras bundle, written to a
 * parcel as numbered safe-parcel fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelData> CREATOR = new ParcelCreator();
    public final String url;
    public long timestamp;
    public AdError3 info;
    public final Bundle extras;

    public ParcelData(String url, long timestamp, AdError3 adError, Bundle extras) {
        this.url = url;
        this.timestamp = timestamp;
        this.info = adError;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Ids 1 to 4 tag the fields inside the header opened here and closed by
        // finishObjectHeader. The false flags mean a null field is omitted rather than written as
        // an explicit null.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.url, false);
        SafeParcelWriter.writeLong(dest, 2, this.timestamp);
        SafeParcelWriter.writeParcelable(dest, 3, this.info, flags, false);
        SafeParcelWriter.writeBundle(dest, 4, this.extras, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
