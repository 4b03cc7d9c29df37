/*
 * Immutable settings value holding a mode, two flags, a priority and a limit, which crosses
 * process boundaries as a SafeParcelable. writeToParcel stores the five values under field ids 1
 * to 5 inside one object header, and the static CREATOR rebuilds instances on the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class Config extends AbstractSafeParcelable {

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position must be handed to finishObjectHeader after all fields are
        // written. The field ids must stay stable for anything that reads this parcel.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, getMode());
        SafeParcelWriter.writeBoolean(parcel, 2, isEnabled());
        SafeParcelWriter.writeBoolean(parcel, 3, isFlagged());
        SafeParcelWriter.writeInt(parcel, 4, getPriority());
        SafeParcelWriter.writeInt(parcel,5, getLimit());
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    private final int mode;
    private final boolean enabled;
    private final boolean flagged;
    private final int priority;
    private final int limit;

    public static final Parcelable.Creator<Config> CREATOR = new SettingsParcelCreator();

    public int getLimit() { return this.limit; }

    public int getPriority() { return this.priority; }

    public boolean isEnabled() { return this.enabled; }

    public int getMode() { return this.mode; }

    public boolean isFlagged() { return this.flagged; }

    /**
     * Arguments map in order onto mode, enabled, flagged, priority and limit, which are parcel ids
     * 1 to 5.
     */
    public Config(int implementation, boolean enabled, boolean flag, int cacheSize, int jsBridgePriority) {
        this.mode = implementation;
        this.enabled = enabled;
        this.flagged = flag;
        this.priority = cacheSize;
        this.limit = jsBridgePriority;
    }


}
