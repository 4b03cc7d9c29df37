/*
 * Delivers a callback to the listener held in an AtomicReference, and does nothing when the
 * reference is empty. A RemoteException or NullPointerException raised during delivery is logged
 * instead of thrown.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Contains useful util methods around listeners.
 */
public final class ListenerUtil {

    public static <T> void dispatchToListener(
            final AtomicReference<T> listenerReference, ValueCallback2<T> f) {
        // The reference is read once, so delivery uses one instance even if another thread swaps
        // or clears it meanwhile.
        T listener = listenerReference.get();
        if (listener == null) {
            return;
        }
        try {
            if (false) {
                // Keeps the RemoteException handler valid whatever deliver declares.
                throw (RemoteException) null;
            }
            f.deliver(listener);
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            // A NullPointerException from the listener is logged as a warning and not rethrown, so
            // the caller continues.
            Logger2.warn(
                    "NullPointerException occurs when invoking a method from a delegating listener.",
                    e);
        }
    }
}
