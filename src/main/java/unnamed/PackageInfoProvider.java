/*
 * Loader that wraps its stored string in a StringResult on the executor. Any failure is caught and
 * replaced by a fresh result built from the same string. The settings and package info are stored,
 * but get reads only the value.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.util.concurrent.Executor;

public final class PackageInfoProvider implements Loader<StringResult>
{
    private final SettingsProvider settings;
    private final Executor executor;
    private final String value;
    private final PackageInfo packageInfo;
    
    /**
     * The flags and byte array arguments are discarded.
     */
    public PackageInfoProvider(final SettingsProvider settings, final Executor executor, final String value, final PackageInfo packageInfo, final int ignoredFlags, final byte[] ignoredData) {
        this.settings = settings;
        this.executor = executor;
        this.value = value;
        this.packageInfo = packageInfo;
    }
    
    @Override
    public final ListenableFuture<StringResult> get() {
        // Any failure falls back to a result built from the same value
        return Futures.catchingAsync(Futures.transform(Futures.immediateFuture(value), StringResult::new, executor), Throwable.class, e -> Futures.immediateFuture(new StringResult(value)), executor);
    }
}
