/*
 * Carries one immutable set of settings (six flags, a label, a ratio and a count) across a Parcel.
 * writeToParcel writes each value under its own field id, from 2 to 10, inside one object header.
 * The ConfigCreator in CREATOR rebuilds instances on the reading side. The public constructor
 * leaves the label null.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings extends AbstractSafeParcelable {
    /**
     * Creator used to read instances back from a Parcel, as Parcelable requires.
     */
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ConfigCreator();
    public final int count;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final boolean thirdFlag;

    public final float ratio;

    public final boolean fourthFlag;

    public final boolean fifthFlag;

    public final String label;

    public final boolean sixthFlag;

    /**
     * Arguments follow the field ids that writeToParcel assigns: firstFlag 2, secondFlag 3, label
     * 4, thirdFlag 5, ratio 6, count 7, then the last three flags 8 to 10.
     */
    ParcelableSettings(boolean firstFlag, boolean secondFlag, String label, boolean thirdFlag, float multiplier, int limit, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.label = label;
        this.thirdFlag = thirdFlag;
        this.ratio = multiplier;
        this.count = limit;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the header's position so that finishObjectHeader can fill in
        // the total size once all fields are written.
        int headerPosition = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 2, this.firstFlag);
        SafeParcelWriter.writeBoolean(dest, 3, this.secondFlag);
        // Passing false leaves a null label out of the parcel instead of writing it as null.
        SafeParcelWriter.writeString(dest, 4, this.label, false);
        SafeParcelWriter.writeBoolean(dest, 5, this.thirdFlag);
        SafeParcelWriter.writeFloat(dest, 6, this.ratio);
        SafeParcelWriter.writeInt(dest, 7, this.count);
        SafeParcelWriter.writeBoolean(dest, 8, this.fourthFlag);
        SafeParcelWriter.writeBoolean(dest, 9, this.fifthFlag);
        SafeParcelWriter.writeBoolean(dest, 10, this.sixthFlag);
        SafeParcelWriter.finishObjectHeader(dest, headerPosition);
    }

    public ParcelableSettings(boolean firstFlag, boolean secondFlag, boolean thirdFlag, float multiplier, int limit, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag) {
        // This public constructor stores the limit argument as count, with a null label.
        this(firstFlag, secondFlag, null, thirdFlag, multiplier, limit, fourthFlag, fifthFlag, sixthFlag);
    }
}
