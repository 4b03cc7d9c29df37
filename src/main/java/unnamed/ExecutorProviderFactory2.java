/*
 * Provider that, on each get call, wraps the static BackgroundExecutor scheduler in a new
 * ConfigSource2 and fails the null check if that scheduler is unset.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProviderFactory2 implements
        Provider3 {
    private final DependencyProvider<Executor> executorProvider;

    @Override
    public final Object get() {
        Scheduler scheduler = BackgroundExecutor.scheduler;
        Preconditions.checkNotNull(scheduler);
        return new ConfigSource2(scheduler);
    }

    public ExecutorProviderFactory2(DependencyProvider<Executor> executorProvider) {
        this.executorProvider = executorProvider;
    }
}
