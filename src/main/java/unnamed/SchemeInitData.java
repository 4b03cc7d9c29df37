/*
 * A value object holding a UUID, a name, a MIME type and a byte array, written to and read from a
 * parcel in the same order. equals compares all four fields, with the bytes compared by content.
 * hashCode chains the same four fields and caches the result in a field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.UUID;

public final class SchemeInitData implements Parcelable {
    public static final Parcelable.Creator<SchemeInitData> CREATOR = new SchemeInitDataCreator();

    private int cachedHash;
    public final UUID uuid;
    public final String name;
    public final String mimeType;
    public final byte[] data;

    SchemeInitData(Parcel parcel) {
        // Reads in the order writeToParcel writes: the UUID's most significant and then least
        // significant bits, then the name, the MIME type and the bytes.
        long high = parcel.readLong();
        long low = parcel.readLong();
        uuid = new UUID(high, low);
        name = parcel.readString();
        String mime = parcel.readString();
        int version = MathUtils.VERSION;
        mimeType = mime;
        data = parcel.createByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        // The instanceof check comes first, so null returns false.
        if (!(obj instanceof SchemeInitData)) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        SchemeInitData other = (SchemeInitData) obj;
        return MathUtils.areEqual(name, other.name)
                && MathUtils.areEqual(mimeType, other.mimeType)
                && MathUtils.areEqual(uuid, other.uuid)
                && Arrays.equals(data, other.data);
    }

    @Override
    public final int hashCode() {
        int hash = cachedHash;
        // Zero means not yet computed, so a hash that really is zero is recomputed on each call,
        // giving the same value.
        if (hash == 0) {
            int uuidHash = uuid.hashCode() * 31;
            String nameValue = name;
            // This is 31-based chaining: ((uuid*31 + name)*31 + mime)*31 + data, where a null name
            // counts as 0.
            hash = ((uuidHash + (nameValue == null ? 0 : nameValue.hashCode())) * 31
                            + mimeType.hashCode())
                            * 31
                    + Arrays.hashCode(data);
            cachedHash = hash;
        }
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(uuid.getMostSignificantBits());
        parcel.writeLong(uuid.getLeastSignificantBits());
        parcel.writeString(name);
        parcel.writeString(mimeType);
        parcel.writeByteArray(data);
    }

    public SchemeInitData(UUID uuid, String name, String mimeType, byte[] data) {
        // getClass() throws NullPointerException when uuid is null.
        uuid.getClass();
        this.uuid = uuid;
        this.name = null;
        this.mimeType = mimeType;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
