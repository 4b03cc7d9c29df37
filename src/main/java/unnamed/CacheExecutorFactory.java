/*
 * Builds a new ExecutingSource on each get() call that wraps the resolved cache source with the
 * shared background executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CacheExecutorFactory implements InstanceFactory {
    private final Dependency<CacheSource> sourceProvider;
    private final Dependency<Executor> executorProvider;

    public CacheExecutorFactory(Dependency<CacheSource> sourceProvider, Dependency<Executor> executorProvider) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        CacheSource source = this.sourceProvider.resolve();
        ListeningExecutor executor = SharedExecutors.background;
        // The shared executor is null-checked before it is handed to the wrapper.
        NullChecks.checkNotNull(executor);
        return new ExecutingSource<>(source, executor);
    }
}
