/*
 * Base Binder that registers itself as the local interface for its descriptor and sends incoming
 * transactions to dispatchTransaction, which subclasses override with their own handling; asBinder
 * returns the object itself.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderBase extends Binder implements IInterface {
    protected BinderBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result;
        // Codes above 0xffffff go to Binder's own handling first, and a false result still falls
        // through to dispatchTransaction; lower codes must carry this object's interface token,
        // which enforceInterface checks before dispatch.
        if (code > 0xffffff) {
            result = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
            result = false;
        }
        if (result) {
            return true;
        }
        return this.dispatchTransaction(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }
}
