/*
 * Binder stub for the IOnPaidEventListener interface: asInterface returns the local object when
 * the binder lives in this process and otherwise wraps it in PaidEventListenerProxy, while
 * dispatchTransaction unpacks incoming calls and hands them to onAdEvent.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** IOnPaidEventListener AIDL */
public abstract class OnPaidEventListenerStub extends BinderBase implements AdEventListener3 {

    public OnPaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    public static AdEventListener3 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iface =
                binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        if (iface instanceof AdEventListener3) {
            return (AdEventListener3) iface;
        } else {
            return new PaidEventListenerProxy(binder);
        }
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) {
        // Transaction code 1 carries one AppEvent2 parcelable; any other code returns false,
        // reporting it as unhandled.
        if (code == 1) {
            AppEvent2 appEvent = ParcelHelper.readParcelable(in, AppEvent2.CREATOR);
            onAdEvent(appEvent);
            out.writeNoException();
            return true;
        }
        return false;
    }
}
