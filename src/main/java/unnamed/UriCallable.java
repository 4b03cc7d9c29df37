/*
 * Callable that initializes CrashReporter and then resolves its stored URI through
 * InitializationManager, returning that result.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Callable;

final class UriCallable implements Callable<Object> {
    private final Uri uri;

    @Override
    public final Object call() {
        Uri uri = this.uri;
        InitializationLock lock = InitializationManager.lock;
        // Runs before resolution on every call.
        CrashReporter.initialize();
        return InitializationManager.resolveUri(uri);
    }

    UriCallable(Uri uri) {
        this.uri = uri;
    }
}
