/*
 * ID3-style frame with the fixed id "----" that carries domain, description and value strings and
 * is parcelable through CREATOR. writeToParcel writes the three strings in order, and the parcel
 * constructor reads them back in the same order but turns nulls into empty strings. A null field
 * therefore comes back as "" after a round trip. equals and hashCode use all three fields, while
 * toString leaves out value.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.common.base.Strings;

import com.google.android.exoplayer2.metadata.id3.Id3Frame;

import android.os.Parcel;
import android.os.Parcelable;

public final class MetadataFreeform extends Id3Frame {
    public static final Parcelable.Creator<MetadataFreeform> CREATOR = new Parcelable.Creator<MetadataFreeform>() {
        @Override
        public final MetadataFreeform createFromParcel(Parcel parcel) {
            return new MetadataFreeform(parcel);
        }

        @Override
        public final MetadataFreeform[] newArray(int size) {
            return new MetadataFreeform[size];
        }
    };
    public final String domain;
    public final String description;
    public final String value;

    public MetadataFreeform(String domain, String description, String value) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so a subclass instance never equals this one.
        if (obj == null || MetadataFreeform.class != obj.getClass()) {
            return false;
        }
        MetadataFreeform metadataFreeform = (MetadataFreeform) obj;
        // Description and domain are compared first; a mismatch in any of the three fields makes
        // the result false.
        if (!Util.areEqual(description, metadataFreeform.description) || !Util.areEqual(domain, metadataFreeform.domain)) {
            z = false;
        }
        if (!Util.areEqual(value, metadataFreeform.value)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        String str = domain;
        // This follows the 17/31 hash pattern. With all three fields null: 527*31 = 16337, then
        // 16337*31 = 506447, plus 0 gives 506447.
        int hashCode = (527 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = description;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = value;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return id + ": domain=" + domain + ", description=" + description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(domain);
        parcel.writeString(description);
        parcel.writeString(value);
    }

    MetadataFreeform(Parcel parcel) {
        super("----");
        // The reads must stay in the same order as the writes in writeToParcel, or the fields
        // would swap.
        domain = Strings.nullToEmpty(parcel.readString());
        description = Strings.nullToEmpty(parcel.readString());
        value = Strings.nullToEmpty(parcel.readString());
    }
}
