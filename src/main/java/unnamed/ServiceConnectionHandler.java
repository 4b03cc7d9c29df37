/*
 * Makes one connection to a service, submits a single PayloadData, then disconnects. connect
 * starts the client at most once. On its first call, onConnected builds the payload from
 * requestFactory, submits it and disconnects whether or not the submission succeeded. Suspension
 * and failure callbacks do nothing, and all flag changes happen under lock.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

final class ServiceConnectionHandler implements BaseServiceClient.ConnectionCallbacks, BaseServiceClient.FailureCallback {
    
    private final ServiceClient client;
    private final Object lock = new Object();
    private boolean started = false;
    private boolean connected = false;
    private final com.google.android.gms.internal.ads.oo00oO requestFactory;
    
    @Override
    public final void onConnectionSuspended(final int cause) {}
    
    @Override
    public final void onConnectionFailed(final ConnectionResult result) {}
    
    /**
     * Disconnects only a connected or connecting client, then flushes this thread's pending binder
     * commands. It is called with lock already held from onConnected, which works because Java
     * monitors are reentrant.
     */
    private final void disconnectIfConnected() {
        synchronized (this.lock) {
            if (this.client.isConnected() || this.client.isConnecting()) {
                this.client.disconnect();
            }
            Binder.flushPendingCommands();
        }
    }
    /**
     * The started flag turns later calls into no-ops, even after a disconnect.
     */
    final void connect() {
        synchronized (this.lock) {
            if (!this.started) {
                this.started = true;
                this.client.connect();
            }
        }
    }
    
    ServiceConnectionHandler(final Context context, final Looper looper, final com.google.android.gms.internal.ads.oo00oO factory) {
        this.requestFactory = factory;
        this.client = new ServiceClient(context, looper, this, this, 12800000);
    }
    
    @Override
    public final void onConnected(final Bundle connectionHint) {
        synchronized (this.lock) {
            // A second delivery of onConnected submits nothing.
            if (this.connected) return;
            this.connected = true;
            try {
                this.client.getService().submit(new PayloadData(this.requestFactory.OooOOoo()));
            } catch (Exception e) {
                // Failures are ignored; the client is disconnected either way.
            } finally {
                this.disconnectIfConnected();
            }
        }
    }
}
