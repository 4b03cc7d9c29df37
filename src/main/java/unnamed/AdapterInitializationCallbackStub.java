/*
 * Receives adapter-initialization callbacks over Android Binder. Incoming transactions are decoded
 * into calls on the abstract listener methods, and asInterface turns a binder into a listener,
 * either local or proxied.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdapterInitializationCallbackStub extends BinderBase implements AdapterInitListener {
    public AdapterInitializationCallbackStub() {
        super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 2 carries no arguments. Code 3 reads one string from the parcel and passes it to
        // onInitializationFailed.
        if (code == 2) {
            this.onInitialized();
        } else {
            if (code != 3) {
                // Any other code is reported as unhandled, and nothing is written to the reply.
                return false;
            }

            this.onInitializationFailed(data.readString());
        }

        reply.writeNoException();
        return true;
    }

    public static AdapterInitListener asInterface(IBinder binder) {
        AdapterInitListener listener;
        if (binder == null) {
            listener = null;
        } else {
            // A binder registered in this process under the same descriptor yields its own
            // listener directly; any other binder is wrapped in a proxy that forwards the calls.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
            if (localInterface instanceof AdapterInitListener) {
                listener = (AdapterInitListener)localInterface;
            } else {
                listener = new AdapterInitListenerProxy(binder);
            }
        }

        return listener;
    }
}
