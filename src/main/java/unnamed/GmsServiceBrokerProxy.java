package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side Binder proxy for a remote service broker. getService writes into one parcel the
 * interface token, the callbacks' binder or null, and the optional request. It then makes
 * transaction 46 and rethrows any exception the remote side wrote into the reply. Both parcels are
 * recycled in finally, even when transact or readException throws.
 */
final class GmsServiceBrokerProxy implements ServiceBroker {
    private final IBinder remote;

    @Override
    public final void getService(ServiceCallbacks callbacks, ServiceRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must be written first, since the receiving side checks it before reading
            // the rest.
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            // A leading 1 marks a present request, 0 a null one.
            if (request != null) {
                data.writeInt(1);
                ParcelHelper.writeToParcel(request, data, 0);
            } else {
                data.writeInt(0);
            }
            // Flags 0 makes this a blocking call, so the reply is filled when transact returns and
            // can be read next.
            remote.transact(46, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
