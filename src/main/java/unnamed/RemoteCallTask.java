package unnamed;

import android.os.RemoteException;

/**
 * Task that passes the converted {@link AdRequestError} to the remote listener of its
 * {@link RemoteCallHolder}.
 */
final class RemoteCallTask implements Runnable {
    final RemoteCallHolder holder;
    final AdRequestError error;

    @Override
    public final void run() {
        // A RemoteException from the listener is logged and swallowed, so a failed remote call
        // never propagates out of run.
        try {
            holder.remoteListener.onError(AdErrorMapper.toRemoteError(error));
        } catch (RemoteException e) {
            Logger2.warnWithCause("#007 Could not call remote method.", e);
        }
    }

    /**
     * Holds the holder and error as given; the conversion to the remote form happens only when run
     * executes.
     */
    RemoteCallTask(RemoteCallHolder holder, AdRequestError error) {
        this.holder = holder;
        this.error = error;
    }
}
