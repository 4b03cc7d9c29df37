package unnamed;

import android.os.Bundle;

/**
 * Supplies the {@link Bundle} held by the wrapped source on every call.
 */
public final class BundleSupplier implements Provider3 {

    private final NetworkModule source;

    public BundleSupplier(NetworkModule source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // Reads the source on each call, so a later change to its bundle is seen.
        return source.getBundle();
    }

    public final Bundle getBundle() {
        return source.getBundle();
    }
}
