/*
 * Loads its result asynchronously by submitting a config load task built around this instance to
 * the given scheduler, then returns that task's future.
 */
package unnamed;

import android.content.Context;

public final class ConfigSupplier3 implements Loader<ConfigSupplier3Result> {
    private final Context context;
    private final String name;
    private final Scheduler executor;

    @Override
    public final ListenableFuture<ConfigSupplier3Result> load() {
        return this.executor.submit(new ConfigLoadTask(this));
    }

    public ConfigSupplier3(final AppConfig config, final Context context, final String name, final Scheduler executor) {
        super();
        this.context = context;
        this.name = name;
        this.executor = executor;
    }
}
