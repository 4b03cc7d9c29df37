/*
 * Holds a remote service together with its listener and component name, and exposes the service's
 * binder and the component name.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceConnectionHolder {
    private final ComponentName componentName;
    private final ConnectionListener listener;
    private final Object lock = new Object();
    private final RemoteService service;

    ServiceConnectionHolder(ConnectionListener listener, RemoteService service, ComponentName componentName) {
        this.listener = listener;
        this.service = service;
        this.componentName = componentName;
    }

    final IBinder getBinder() {
        // The binder is fetched from the service on each call rather than cached.
        return this.service.asBinder();
    }

    final ComponentName getComponentName() {
        return this.componentName;
    }
}
