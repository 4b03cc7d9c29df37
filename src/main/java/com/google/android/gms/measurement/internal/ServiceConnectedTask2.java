/*
 * Runnable that locks the connection manager, passes false to ConnectionManager.isConnecting, and
 * then hands the connected service interface to the inner manager's onServiceConnected. It logs
 * and does the handover only if that manager does not already report a connection.
 */
package com.google.android.gms.measurement.internal;

import unnamed.IMeasurementService;

final class ServiceConnectedTask2 implements Runnable {
    final IMeasurementService connecting;
    final ConnectionManager serviceManager;

    ServiceConnectedTask2(ConnectionManager serviceManager, IMeasurementService connecting) {
        this.serviceManager = serviceManager;
        this.connecting = connecting;
    }

    @Override
    public final void run() {
        synchronized (this.serviceManager) {
            ConnectionManager.isConnecting(this.serviceManager, false);
            if (!this.serviceManager.serviceManager.isConnected()) {
                this.serviceManager.serviceManager.component.getLogger().getInfoLogger().log("Connected to service");
                this.serviceManager.serviceManager.onServiceConnected(this.connecting);
            }
        }
    }
}
