/*
 * Builds a new sf4 on each get() call, pairing the source from its provider with the shared
 * scheduler held in AppModule.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorFactory3 implements xk6 {
    private final DependencyProvider<ExecutorSource> sourceProvider;
    private final DependencyProvider<Executor> executorProvider;

    @Override
    public final Object get() {
        ExecutorSource source = sourceProvider.get();
        TaskScheduler scheduler = AppModule.SCHEDULER;
        // The static scheduler must already be set, or NullChecks fails before anything is
        // constructed.
        NullChecks.checkNotNull(scheduler);
        return new sf4<>(source, scheduler);
    }

    public ExecutorFactory3(DependencyProvider<ExecutorSource> sourceProvider, DependencyProvider<Executor> executorProvider) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }
}
