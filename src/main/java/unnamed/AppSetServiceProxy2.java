/*
 * Client-side binder proxy for a fixed remote interface token. obtainParcel starts a request
 * parcel stamped with that token, and transactAndRead sends it synchronously and checks the reply
 * for a remote exception. Callers build a parcel with obtainParcel, write their arguments, then
 * pass it to transactAndRead.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class AppSetServiceProxy2 implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected final Parcel obtainParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Consumes the request parcel: it is recycled in finally even when the call fails, so callers
     * must not touch it afterwards.
     */
    protected final void transactAndRead(int transactId, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(transactId, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    protected AppSetServiceProxy2(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
