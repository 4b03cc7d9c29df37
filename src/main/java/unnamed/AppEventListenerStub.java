/*
 * Service side of the IAppEventListener binder. asInterface returns the local object when the
 * binder lives in this process and otherwise wraps it in an AppEventListenerProxy.
 * dispatchTransaction turns code 1 into an onAppEvent call.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AppEventListenerStub extends BinderBase implements AdSize3
{
    public AppEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }
    
    public static AdSize3 asInterface(final IBinder binder) {
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
        if (queryLocalInterface instanceof AdSize3) {
            return (AdSize3)queryLocalInterface;
        }
        return new AppEventListenerProxy(binder);
    }
    
    @Override
    protected final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        if (n != 1) {
            return false;
        }
        // The two strings are read in the order the caller wrote them, so swapping the reads would
        // swap the arguments.
        this.onAppEvent(parcel.readString(), parcel.readString());
        parcel2.writeNoException();
        return true;
    }
}
