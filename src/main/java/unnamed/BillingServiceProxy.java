/*
 * Base for binder proxies: a subclass takes a request parcel stamped with the interface token from
 * obtainRequestParcel, fills it, and passes it to transactAndReadException, which sends it to the
 * remote binder and hands back the reply for the subclass to read and recycle.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BillingServiceProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected final Parcel obtainRequestParcel() {
        Parcel request = Parcel.obtain();
        // The token is always the in-app billing service name; the constructor's second argument
        // is not stored.
        request.writeInterfaceToken(descriptor);
        return request;
    }

    protected final Parcel transactAndReadException(int i, Parcel params) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            this.remote.transact(i, params, response, 0);
            // readException rethrows any exception the remote side wrote, so a returned parcel
            // holds a successful reply.
            response.readException();
            return response;
        } catch (RuntimeException e) {
            // The reply never reaches a caller on this path, so it is recycled here.
            response.recycle();
            throw e;
        } finally {
            // The request is recycled on every path, so callers must not use it after this call.
            params.recycle();
        }
    }

    protected BillingServiceProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = "com.android.vending.billing.IInAppBillingService";
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
