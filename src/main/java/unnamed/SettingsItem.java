/*
 * Settings entry with public final fields that is written to a Parcel in the safe-parcel format.
 * CREATOR is the Parcelable.Creator that rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsItem extends AbstractSafeParcelable {
    public final String title;
    public final boolean enabled;
    public final int priority;
    public final String description;

    public static final Parcelable.Creator<SettingsItem> CREATOR = new SettingsItemCreator();

    public SettingsItem(String title, boolean enabled, int priority, String description) {
        this.title = title;
        this.enabled = enabled;
        this.priority = priority;
        this.description = description;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header position from the start is needed to finish the object. Fields are written
        // under ids 1 to 4 so that a reader can match each value by its id.
        int pos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.title, false);
        SafeParcelWriter.writeBoolean(dest, 2, this.enabled);
        SafeParcelWriter.writeInt(dest, 3, this.priority);
        SafeParcelWriter.writeString(dest, 4, this.description, false);
        SafeParcelWriter.finishObjectHeader(dest, pos);
    }
}
