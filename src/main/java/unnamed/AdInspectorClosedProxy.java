/*
 * Sends an ad-inspector-closed callback over a binder: the error is written into a parcel from
 * obtainParcel and the parcel is transacted with code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdInspectorClosedProxy extends ProxyBase implements AdInspectorClosedListener {
    AdInspectorClosedProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final void onAdInspectorClosed(AdError3 error) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, error);
        transactVoid(1, parcel);
    }
}
