/*
 * Binder interface for a custom tabs service with two calls, newSession and warmup.
 * Stub.asInterface turns an IBinder into this interface: it returns the local object when one is
 * registered under the descriptor and otherwise wraps the binder in Proxy. Proxy writes each call
 * into a Parcel that starts with the interface token, sends it with a fixed transaction code,
 * checks the reply for an exception from the service and reads an int back as the boolean result.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {
    boolean newSession(android.support.customtabs.ICustomTabsCallback callback);

    boolean warmup(long flags);

    public static abstract class Stub extends Binder implements ICustomTabsService {
        public static ICustomTabsService asInterface(IBinder binder) {
            // A null binder yields null rather than a proxy.
            if (binder == null) {
                return null;
            }
            // A service in the same process answers with its own object, so calls on it skip
            // Parcel marshalling.
            IInterface iInterface = binder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if (iInterface != null && iInterface instanceof ICustomTabsService) {
                return (ICustomTabsService) iInterface;
            }
            // Every other binder gets a new Proxy on each call, because nothing is cached.
            return new Proxy(binder);
        }

        /**
         * The binder is held for the life of the proxy, and asBinder returns that same binder.
         */
        private static class Proxy implements ICustomTabsService {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean newSession(android.support.customtabs.ICustomTabsCallback callback) {
                try {
                    // Both parcels are recycled in the finally block, even when transact or
                    // readException throws.
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                        // A null callback is sent as a null binder, so the service sees no
                        // callback object.
                        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                        // Code 3 identifies newSession on the service side. Flag 0 makes the call
                        // wait for the reply.
                        remote.transact(3, data, reply, 0);
                        // Any exception the service wrote into the reply is rethrown here, before
                        // the result is read.
                        reply.readException();
                        // A nonzero int is read as true and zero as false.
                        return reply.readInt() != 0;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (RemoteException e) {
                    // RemoteException leaves the method unchecked, so the interface methods need
                    // no throws clause.
                    throw Proxy.<RuntimeException>sneakyThrow(e);
                }
            }

            @Override
            public boolean warmup(long flags) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                        data.writeLong(flags);
                        // Code 2 identifies warmup, and its only argument is the long written
                        // after the token.
                        remote.transact(2, data, reply, 0);
                        reply.readException();
                        return reply.readInt() != 0;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (RemoteException e) {
                    throw Proxy.<RuntimeException>sneakyThrow(e);
                }
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast is unchecked, so at runtime the original throwable propagates
                // unchanged.
                throw (T) thrown;
            }
        }
    }
}
