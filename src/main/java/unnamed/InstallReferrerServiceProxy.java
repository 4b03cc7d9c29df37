/*
 * A Binder client proxy for the install referrer service: it writes a request Bundle into a
 * parcel, sends it as transaction code 1, and reads a Bundle back from the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class InstallReferrerServiceProxy extends ServiceProxyBase implements InstallReferrerService {
    InstallReferrerServiceProxy(IBinder iBinder) {
        // The descriptor string is handed to the base class together with the binder.
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle getInstallReferrer(Bundle bundle) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBundle(parcel, bundle);
        Parcel parcel2 = transactForResult(1, parcel);
        Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(parcel2, Bundle.CREATOR);
        // The reply parcel is recycled only after the Bundle has been read out of it.
        parcel2.recycle();
        return bundle2;
    }
}
