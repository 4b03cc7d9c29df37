/*
 * Client-side Binder proxy that turns each builder call into a numbered transaction on the remote
 * interface named in the constructor. The setter methods pack their arguments into a data parcel
 * and send it without reading a result, while getAdLoader reads back a binder and wraps it. The
 * write order inside each method must match the order in which the remote side reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class AdLoaderBuilderProxy extends BinderProxy implements AdLoaderBuilder {
    AdLoaderBuilderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    @Override
    public final SessionHandle getAdLoader() {
        SessionHandle handle;
        // Transaction code 1 is the only call here that reads a reply parcel.
        Parcel reply = transactWithReply(1, obtainData());
        IBinder binder = reply.readStrongBinder();
        if (binder == null) {
            handle = null;
        } else {
            // A binder from this process yields the real object; any other binder is wrapped in an
            // AdLoaderProxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoader");
            if (localInterface instanceof SessionHandle) {
                handle = (SessionHandle) localInterface;
            } else {
                handle = new AdLoaderProxy(binder);
            }
        }
        // Recycled only after the binder has been read, since the returned handle no longer needs
        // the parcel.
        reply.recycle();
        return handle;
    }

    @Override
    public final void setAdListener(AdLoadListener listener) {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, listener);
        transactVoid(10, data);
    }

    @Override
    public final void setAdRequestListener(AdSettings adSettings) {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, adSettings);
        transactVoid(2, data);
    }

    @Override
    public final void setVideoOptions(VideoOptionsParcel options) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, options);
        transactVoid(6, data);
    }

    @Override
    public final void addCustomTemplate(String str, CustomTemplateListener templateListener, CustomClickListener clickListener) {
        Parcel data = obtainData();
        data.writeString(str);
        ParcelHelper.writeStrongInterface(data, templateListener);
        ParcelHelper.writeStrongInterface(data, clickListener);
        transactVoid(5, data);
    }
}
