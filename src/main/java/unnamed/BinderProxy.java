/*
 * Base class for client proxies that hold an IBinder and its descriptor. Subclasses build a
 * request with newRequestParcel, then send it with transactForResult.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    private final String descriptor;
    private final IBinder binder;

    /**
     * The request is recycled in every case, so callers must not reuse it. The caller owns the
     * returned reply and must recycle it, and readException rethrows any exception the remote side
     * wrote into it.
     */
    protected final Parcel transactForResult(int transactionCode, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(transactionCode, request, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }

    protected final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        // The token goes first so the receiving side can check that the call targets its
        // interface.
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    protected BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
