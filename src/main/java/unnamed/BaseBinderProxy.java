/*
 * Wraps a remote IBinder with an interface descriptor for subclasses. A subclass gets a parcel
 * from obtainRequestParcel, which already holds the descriptor token, then writes its arguments
 * and passes the parcel to transactOneway or transactForResult. Both recycle the data parcel, so
 * it must not be touched after the call.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseBinderProxy implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  protected final Parcel obtainRequestParcel() {
    Parcel obtain = Parcel.obtain();
    obtain.writeInterfaceToken(this.descriptor);
    return obtain;
  }

  protected final void transactOneway(int transactionCode, Parcel data) {
    try {
      // Sends the given transaction code as a one-way call.
      this.remote.transact(transactionCode, data, null, 1);
    } catch (RemoteException e) {
      // sneakyThrow never returns, so this throw statement only satisfies the compiler; the
      // RemoteException reaches the caller unchecked.
      throw sneakyThrow(e);
    } finally {
      data.recycle();
    }
  }

  protected final void transactForResult(int transactionCode, Parcel data) throws RemoteException {
    Parcel parcel;
    parcel = Parcel.obtain();
    try {
      this.remote.transact(transactionCode, data, parcel, 0);
      // Rethrows any exception the remote side wrote into the reply; the reply is recycled
      // afterwards, so no result values are read from it.
      parcel.readException();
    } finally {
      data.recycle();
      parcel.recycle();
    }
  }

  protected BaseBinderProxy(IBinder iBinder, String str) {
    this.remote = iBinder;
    this.descriptor = str;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
