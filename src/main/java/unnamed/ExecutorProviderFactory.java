/*
 * Each get builds a new Factory from the source provider's current value and the static
 * BackgroundExecutor scheduler. That scheduler goes through Preconditions.checkNotNull before use,
 * so it must be assigned before get is called. executorProvider is stored at construction
 * alongside the source provider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProviderFactory implements Provider3 {
    private final DependencyProvider<DataSource> sourceProvider;
    private final DependencyProvider<Executor> executorProvider;

    @Override
    public Object get() {
        DataSource source = sourceProvider.get();
        Scheduler scheduler = BackgroundExecutor.scheduler;
        Preconditions.checkNotNull(scheduler);
        return new Factory<>(source, scheduler);
    }

    public ExecutorProviderFactory(DependencyProvider<DataSource> sourceProvider, DependencyProvider<Executor> executorProvider) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }
}
