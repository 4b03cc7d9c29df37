/*
 * Forwards callback calls across a Binder to the remote in-stream ad load callback interface named
 * in the constructor. Each method writes its single argument into a parcel from obtainParcel and
 * sends it with transactVoid under a fixed code: 1 for onData, 2 for onError and 3 for onStatus.
 * The remote side must use the same codes.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class InstreamAdLoadCallbackProxy extends ProxyBase implements PayloadCallback {
    InstreamAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }

    @Override
    public final void onStatus(AdError3 adError3) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeParcelable(obtainParcel, adError3);
        transactVoid(3, obtainParcel);
    }

    @Override
    public final void onError(int i) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        transactVoid(2, obtainParcel);
    }

    @Override
    public final void onData(ServiceInterface service) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeStrongInterface(obtainParcel, service);
        transactVoid(1, obtainParcel);
    }
}
