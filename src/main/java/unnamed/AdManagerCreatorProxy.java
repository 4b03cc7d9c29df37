/*
 * Client-side Binder proxy for the remote IAdManagerCreator interface: createAdManager writes its
 * arguments into a request parcel, runs transaction code 2 and returns the binder the remote side
 * writes back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdManagerCreatorProxy extends BinderProxy {
    AdManagerCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final IBinder createAdManager(ObjectWrapper3 context, AdSize requestConfig, String adUnitId,
                                         ResultListener listener, int flags, int creationFlags) {
        // Fields go in the exact order the remote side reads them.
        Parcel data = createRequestParcel();
        ParcelHelper.writeStrongInterface(data, context);
        ParcelHelper.writeParcelable(data, requestConfig);
        data.writeString(adUnitId);
        ParcelHelper.writeStrongInterface(data, listener);
        // Fixed value 213806000, the same number AppHolder passes to AdLogger2.
        data.writeInt(213806000);
        data.writeInt(creationFlags);
        Parcel reply = transactForResult(2, data);
        IBinder remote = reply.readStrongBinder();
        reply.recycle();
        return remote;
    }
}
