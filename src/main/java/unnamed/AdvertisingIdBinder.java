/*
 * Base for Binder proxies to the advertising-ID service: it keeps the remote binder and the
 * interface descriptor, builds request parcels headed by that descriptor, and runs synchronous
 * transactions that return the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AdvertisingIdBinder implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected final Parcel createRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * The caller owns the returned reply and must recycle it; the request parcel is recycled in
     * finally on every path, and on a RuntimeException the reply is recycled before the exception
     * is rethrown.
     */
    protected final Parcel transactForResult(int num, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(num, parcel, obtain, 0);
            // Rethrows any exception the remote side wrote into the reply, so the catch below also
            // covers remote failures.
            obtain.readException();
            return obtain;
        } catch (RuntimeException exception) {
            obtain.recycle();
            throw exception;
        } finally {
            parcel.recycle();
        }
    }

    protected AdvertisingIdBinder(IBinder iBinder, String string) {
        this.remote = iBinder;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
