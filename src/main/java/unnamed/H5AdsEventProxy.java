/*
 * Forwards onH5AdsEvent across Binder: the string goes into a parcel from obtainParcel and is sent
 * as transaction code 1 by transactVoid.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class H5AdsEventProxy extends ProxyBase implements H5AdsEventListener {
    H5AdsEventProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
    }

    @Override
    public final void onH5AdsEvent(String str) {
        Parcel data = obtainParcel();
        data.writeString(str);
        transactVoid(1, data);
    }
}
