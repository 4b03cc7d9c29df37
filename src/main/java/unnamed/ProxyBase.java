/*
 * Client side of a binder interface: obtainParcel starts a request tagged with the descriptor, and
 * one of three transact helpers sends it and recycles the request parcel, so callers must not
 * reuse that parcel afterwards.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for implementing a client proxy to remote interfaces.
 */
public class ProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected ProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    protected final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        // The interface token lets the receiving side check the descriptor before reading any
        // arguments.
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Fire-and-forget call with FLAG_ONEWAY: there is no reply parcel, and exceptions on the
     * remote side are not returned to the caller.
     */
    protected final void transactOneway(int code, Parcel data) throws RemoteException {
        try {
            this.remote.transact(code, data, (Parcel)null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }

    }

    /**
     * Waits for the reply and, through readException, rethrows any exception the remote side wrote
     * into it; both parcels are recycled before the method returns or throws.
     */
    protected final void transactVoid(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();

            try {
                this.remote.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }

        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the reply unrecycled so the caller can read results, and the caller must recycle it;
     * on a runtime exception the reply is recycled here first. A checked RemoteException leaves
     * through sneakyThrow without a throws clause.
     */
    protected final Parcel transactForReply(int i, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(i, parcel, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return reply;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the original exception, including a checked RemoteException, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
