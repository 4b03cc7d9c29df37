/*
 * Loads ad metadata by trying the loaders named in a comma-separated config flag in order. Each
 * loader runs only when the chain so far has failed with Status2.
 */
package unnamed;

import java.util.Map;

public final class MultiSourceLoader implements AdLoader {
    private final Map<String, DependencyProvider<AdLoader>> loaders;
    private final Scheduler executor;
    final AdLogger logger;

    @Override
    public final ListenableFuture<AdMetadata> load(AdHelper context) {
        ListenableFuture metadata;
        this.logger.log(context);

        {
            // The chain starts as a failure, so the first matching loader always runs; if no name
            // matches, the result fails with Status2(3).
            metadata = Futures.immediateFailedFuture(new Status2(3));
            Flag<String> loaderNames = ConfigFlags.loaderNames;
            // Names are trimmed and unknown ones skipped, so "a, b" tries a, then b only if a
            // fails with Status2; other exceptions pass through.
            for (String loaderId : FlagProvider.getInstance().get(loaderNames).split(",")) {
                DependencyProvider<AdLoader> loaderProvider = this.loaders.get(loaderId.trim());
                if (loaderProvider != null) {
                    metadata = Futures.catchingAsync(metadata, Status2.class, new LoaderTask(loaderProvider, context), this.executor);
                }
            }

            // The callback runs on the background executor, and the same future chain is returned
            // to the caller.
            Futures.addCallback(metadata, new ResultCallback7(this), BackgroundExecutor.executor);
        }

        return metadata;
    }

    public MultiSourceLoader(Map<String, DependencyProvider<AdLoader>> loaders, Scheduler executor, AdLogger finder) {
        this.loaders = loaders;
        this.executor = executor;
        this.logger = finder;
    }
}
