/*
 * Binder base that registers itself as the local interface for its descriptor and routes incoming
 * transactions to an overridable hook.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinder extends Binder implements IInterface {

    protected InterfaceBinder(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF go to Binder's built-in handling first and reach the hook only if
        // unhandled; lower codes must carry a matching interface token, or enforceInterface
        // throws.
        if (code > 0xFFFFFF) {
            boolean handled = super.onTransact(code, data, reply, flags);
            if (handled) {
                return true;
            }
        } else {
            String descriptor = this.getInterfaceDescriptor();
            data.enforceInterface(descriptor);
        }

        return this.onCustomTransact(code, data, reply, flags);
    }

    protected boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
