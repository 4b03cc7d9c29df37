/*
 * Client-side binder proxy that sends an app-open ad load request to the remote interface named in
 * the constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AppOpenAdProxy extends BinderProxy implements IAdService
{
    AppOpenAdProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
    }
    
    @Override
    public final void loadAdWithRequest(final ObjectWrapper3 wrapper, final AppOpenAdCallback callback) {
        final Parcel data = this.obtainParcel();
        ParcelHelper.writeInterface(data, wrapper);
        ParcelHelper.writeInterface(data, callback);
        // Both interfaces are written in order, then sent as transaction code 4; no reply is read.
        this.transact(4, data);
    }
}
