/*
 * Runs one remote invocation on its host. A RemoteException is logged with code #007 and
 * swallowed, while other exceptions still propagate out of run.
 */
package unnamed;

import android.os.RemoteException;

final class RemoteCallRunnable implements Runnable {
    private final RemoteHost target;

    RemoteCallRunnable(RemoteHost remoteHost) {
        this.target = remoteHost;
    }

    @Override
    public final void run() {
        try {
            this.target.invokeRemote();
        } catch (RemoteException e) {
            AppLog.error("#007 Could not call remote method.", e);
        }
    }
}
