/*
 * Binder stub for the IH5AdsManager descriptor that routes incoming transactions to this object's
 * own abstract methods.
 */
package unnamed;

import android.os.Parcel;

public abstract class H5AdsManagerStub extends BinderBase implements i43 {
    public H5AdsManagerStub() {
        super("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2)  {
        // Code 1 passes a string read from the request to Oooo0O0 and code 2 calls OooO0Oo. Any
        // other code returns false as unhandled.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            OooO0Oo();
        } else {
            Oooo0O0(parcel.readString());
        }
        // Both handled codes write an empty success header into the reply.
        parcel2.writeNoException();
        return true;
    }
}
