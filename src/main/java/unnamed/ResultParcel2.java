package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable result that carries a code and a payload, written in SafeParcel field format and
 * created through ResultCreator.
 */
public final class ResultParcel2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultParcel2> CREATOR = new ResultCreator();
    final int resultCode;
    final ResultPayload payload;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Begin and finish wrap the fields with their total size. Field ids 1 and 2 must match
        // what the reading side expects.
        int beginHeader = SafeParcelWriter.beginHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.resultCode);
        SafeParcelWriter.writeParcelable(dest, 2, this.payload, flags, false);
        SafeParcelWriter.finishHeader(dest, beginHeader);
    }

    ResultParcel2(int resultCode, ResultPayload resultPayload) {
        this.resultCode = resultCode;
        this.payload = resultPayload;
    }
}
