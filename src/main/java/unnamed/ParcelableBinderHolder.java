/*
 * Parcelable holder for a boolean flag and two optional binders: an IAppEventListener, and a
 * binder exposed through AdManagerInterfaceFactory. The constructor turns the first binder into an
 * AdSize3 through AppEventListenerStub.asInterface. getAdapter converts the second binder anew on
 * each call. writeToParcel writes the flag, the listener binder and the raw binder as fields 1, 2
 * and 3, using null for absent binders. CREATOR is the Creator Android uses to rebuild instances.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public final class ParcelableBinderHolder extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<ParcelableBinderHolder> CREATOR = (Parcelable.Creator)new ParcelableBinderHolderCreator();
    private final AdSize3 appEventListener;
    /**
     * Returned by isEnabled and written as field 1.
     */
    private final boolean hasResult;
    private final IBinder binder;
    
    ParcelableBinderHolder(final boolean enabled, final IBinder binderAppEventListener, IBinder binder) {
        this.hasResult = enabled;
        AdSize3 appEventListener;
        // A null listener binder stays null instead of reaching asInterface, which would call
        // queryLocalInterface on it.
        if (binderAppEventListener != null) {
            appEventListener = AppEventListenerStub.asInterface(binderAppEventListener);
        }
        else {
            appEventListener = null;
        }
        this.appEventListener = appEventListener;
        this.binder = binder;
    }
    
    public final boolean isEnabled() {
        return this.hasResult;
    }
    
    public final AdSize3 getAppEventListenerValue() {
        return this.appEventListener;
    }
    
    public final AdManagerInterface getAdapter() {
        final IBinder binder = this.binder;
        // With no binder, null is returned without calling the factory.
        if (binder == null) {
            return null;
        }
        return AdManagerInterfaceFactory.asInterface(binder);
    }
    
    @Override
    public final void writeToParcel(@RecentlyNonNull final Parcel parcel, final int n) {
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.isEnabled());
        final AdSize3 appEventListener = this.getAppEventListenerValue();
        final IBinder binder = null;
        IBinder binder2;
        // The listener is turned back into its IBinder for writing, and null stays null.
        if (appEventListener == null) {
            binder2 = null;
        }
        else {
            binder2 = appEventListener.asBinder();
        }
        SafeParcelWriter.writeIBinder(parcel, 2, binder2, false);
        final IBinder binder3 = this.binder;
        // binder4 starts as null and takes this.binder only when it is set, so field 3 carries
        // either the raw binder or null.
        IBinder binder4 = binder;
        if (binder3 != null) {
            binder4 = binder3;
        }
        SafeParcelWriter.writeIBinder(parcel, 3, binder4, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
    
}
