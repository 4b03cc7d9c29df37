/*
 * Binder stub that unpacks incoming transactions by code and forwards them to the abstract
 * interface methods. Codes 3 and 7 write the returned object after the no-exception header, 4 and
 * 6 reply with the header alone, and 5 reads a wrapped object and a callback binder; any other
 * code returns false, reporting the transaction as not handled.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class InstreamAdStub extends ServiceInterface implements IInstreamAd {
  public InstreamAdStub() {
    super("com.google.android.gms.ads.internal.instream.client.IInstreamAd");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 3:
        IVideoController controller = getService();
        reply.writeNoException();
        ParcelHelper.writeValue(reply, controller);
        return true;
      case 4:
        close();
        reply.writeNoException();
        return true;
      case 5:
        // Both binders are read in the order the sender wrote them; swapping these reads would
        // mismatch the arguments.
        ObjectWrapper3 instreamAd = ObjectWrapper3.Stub.asInterface(data.readStrongBinder());
        IBinder callback = data.readStrongBinder();
        IInstreamAdCallback proxy;
        // A null binder gives a null callback; an object in the same process is used directly,
        // otherwise the binder is wrapped in a proxy.
        if (callback == null) {
          proxy = null;
        } else {
          IInterface local = callback.queryLocalInterface(
              "com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
          proxy = (local instanceof IInstreamAdCallback)
              ? (IInstreamAdCallback) local
              : new InstreamAdCallbackProxy(callback);
        }
        registerWithCallback(instreamAd, proxy);
        reply.writeNoException();
        return true;
      case 6:
        register(ObjectWrapper3.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 7:
        AdStatus status = getStatus();
        reply.writeNoException();
        ParcelHelper.writeValue(reply, status);
        return true;
      default:
        return false;
    }
  }
}
