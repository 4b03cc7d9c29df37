/*
 * Parcelable that carries a RequestParcel status and a message string; writeToParcel writes both
 * as numbered fields inside a SafeParcelWriter header, and CREATOR is the Parcelable.Creator that
 * rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEnvelope extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableEnvelope> CREATOR = new ParcelableEnvelopeCreator();
    public final RequestParcel status;
    public final String message;

    public ParcelableEnvelope(RequestParcel status, String message) {
        this.status = status;
        this.message = message;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int objectHeader = SafeParcelWriter.beginHeader(dest);
        // Field ids 2 and 3 are how status and message are told apart when read back, so the
        // reading side must use the same ids.
        SafeParcelWriter.writeParcelable(dest, 2, status, flags, false);
        SafeParcelWriter.writeString(dest, 3, message, false);
        SafeParcelWriter.finishHeader(dest, objectHeader);
    }
}
