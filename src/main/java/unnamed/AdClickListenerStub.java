/*
 * Service side of the IAdClickListener binder: transaction code 1 calls notifyComplete and reports
 * success back to the caller.
 */
package unnamed;

import android.os.Parcel;

public abstract class AdClickListenerStub extends BinderBase implements AppEventListener2 {
    public AdClickListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Any other code returns false, which leaves the call unhandled here.
        if (i != 1) {
            return false;
        }
        notifyComplete();
        parcel2.writeNoException();
        return true;
    }
}
