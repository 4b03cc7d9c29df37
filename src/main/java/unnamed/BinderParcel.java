/*
 * Wraps an enabled flag and an optional IBinder for Parcel transport, and turns the binder into an
 * AdManagerInterface on demand.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class BinderParcel extends o0OOO0o {
    @RecentlyNonNull
    public static final Parcelable.Creator<BinderParcel> CREATOR = new BinderCreator();
    private final boolean enabled;
    private final IBinder binder;

    BinderParcel(boolean booleanI, IBinder iBinder) {
        this.enabled = booleanI;
        this.binder = iBinder;
    }

    /**
     * Returns null when no binder was supplied; otherwise each call delegates to
     * AdManagerInterfaceFactory.asInterface.
     */
    public final AdManagerInterface asInterface() {
        IBinder iBinder = this.binder;
        if (iBinder == null) {
            return null;
        }

        return AdManagerInterfaceFactory.asInterface(iBinder);
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // Writes the flag under id 1 and the binder under id 2, between the header opened here and
        // closed by xz0.OooO0O0. A reader of this parcel must use the same ids.
        int beginObjectHeader = xz0.OooO00o(parcel);
        xz0.OooO0OO(parcel, 1, this.isEnabled());
        xz0.OooOO0(parcel, 2, this.binder, false);
        xz0.OooO0O0(parcel, beginObjectHeader);
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
