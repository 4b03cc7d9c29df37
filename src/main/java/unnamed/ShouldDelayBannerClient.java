/*
 * Binder proxy for the listener descriptor passed to ProxyBase. Its single call writes the wrapper
 * into a parcel, transacts code 2, reads a boolean reply, and recycles the reply parcel before
 * returning the value.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ShouldDelayBannerClient extends ProxyBase implements AdManagerInterface {
    ShouldDelayBannerClient(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
    }

    @Override
    public final boolean shouldDelayBannerRendering(ObjectWrapper3 objectWrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeRemote(obtainParcel, objectWrapper);
        Parcel transactForReply = transactForReply(2, obtainParcel);
        boolean readBoolean = ParcelHelper.readBoolean(transactForReply);
        transactForReply.recycle();
        return readBoolean;
    }
}
