/*
 * Binder stub for the app set ID callback interface: it checks the interface token on incoming
 * calls and passes them to an overridable dispatch method.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AppSetIdCallbackStub extends Binder implements IInterface {

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
          throws RemoteException {
    // Codes above 0xffffff lie outside the user call range, so the base Binder handles them first,
    // such as interface queries; user codes must carry the matching interface token.
    if (code > 0xffffff) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      data.enforceInterface(getInterfaceDescriptor());
    }
    return dispatchTransaction(code, data, reply, flags);
  }

  protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    throw null;
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  protected AppSetIdCallbackStub(String interfaceDescriptor) {
    attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
  }
}
