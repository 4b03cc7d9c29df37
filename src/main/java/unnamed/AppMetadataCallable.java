/*
 * Defers building an app metadata value for one app id until call() runs, then pairs it with the
 * key internal.appMetadata.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable {
    public final com.google.android.gms.measurement.internal.o0OO00o0 owner;
    public final String appId;

    public AppMetadataCallable(com.google.android.gms.measurement.internal.o0OO00o0 owner, String appId) {
        this.owner = owner;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        com.google.android.gms.measurement.internal.o0OO00o0 service = this.owner;
        String id = this.appId;
        // The inner object is created only when the callable runs, and it wraps the owner and id
        // captured at construction.
        return new NamedValue("internal.appMetadata", new com.google.android.gms.measurement.internal.o0O(service, id));
    }
}
