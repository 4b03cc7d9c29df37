/*
 * Parcelable value holding a version code, a ConnectionResult and a ResponseInfo. writeToParcel
 * writes them as fields 1, 2 and 3, in that order, between the object header calls. The static
 * CREATOR is a ParcelableWrapperCreator assigned when the class loads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWrapper extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<ParcelableWrapper> CREATOR;
    private final ConnectionResult stream;
    private final ResponseInfo info;
    final int versionCode;
    
    ParcelableWrapper(final int versionCode, final ConnectionResult stream, final ResponseInfo info) {
        this.versionCode = versionCode;
        this.stream = stream;
        this.info = info;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        // The incoming flags n are passed on to the nested parcelables.
        SafeParcelWriter.writeParcelable(parcel, 2, this.getStream(), n, false);
        // ResponseInfo is cast to Parcelable so it can be written, and a non-null value that is
        // not Parcelable throws ClassCastException.
        SafeParcelWriter.writeParcelable(parcel, 3, (Parcelable)this.getInfo(), n, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
    
    public final ConnectionResult getStream() {
        return this.stream;
    }
    
    public final ResponseInfo getInfo() {
        return this.info;
    }
    
    static {
        CREATOR = (Parcelable.Creator)new ParcelableWrapperCreator();
    }
}
