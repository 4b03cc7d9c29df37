/*
 * Connection callback that, once a remote client connects, starts a background ConnectTask for a
 * cache request and links it to a settable future. All work happens under the owner's lock, and it
 * stops early if the owner is already connected or has no client.
 */
package unnamed;

import android.os.Bundle;

final class ConnectedCallback implements RemoteClient.ConnectionCallbacks {
    final ConnectionOwner owner;
    final CacheRequest request;
    final SettableFuture task;

    @Override
    public final void onConnectionSuspended(int reason) {

    }

    @Override
    public final void onConnected(Bundle extra) {
        synchronized (this.owner.lock) {
            if (this.owner.connected) {
                return;
            }

            // Set before the client check, so the owner is marked connecting even when the method
            // then returns for a null client.
            this.owner.setConnecting(true);
            ClientHandle client = this.owner.client;
            if (client == null) {
                return;
            }

            // The scheduler's returned future is kept so it can be paired with the outer task
            // below.
            ListenableFuture connectWorker = BackgroundExecutor.scheduler.submit(new ConnectTask(this, client, this.request, this.task));
            SettableFuture task = this.task;
            // The listener gets both futures and runs on the direct executor, so it fires on
            // whichever thread completes the outer task.
            task.addListener(new CompletionListener(task, connectWorker), BackgroundExecutor.directExecutor);
        }
    }

    ConnectedCallback(ConnectionOwner owner, CacheRequest request, SettableFuture task) {
        this.owner = owner;
        this.request = request;
        this.task = task;
    }
}
