/*
 * Client-side Binder proxy for a remote banner callback: onPayload writes the AdInfo into a parcel
 * as an interface and sends transaction 3.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class BannerCallbackProxy extends ProxyBase implements ClientCallback {
    BannerCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
    }

    @Override
    public final void onPayload(AdInfo adInfo) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, adInfo);
        transactVoid(3, parcel);
    }
}
