/*
 * Provider that pairs the injected ClientConfig with the shared default Scheduler, returning a new
 * ScheduledConfig on each get.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundProvider implements Provider3 {
    private final DependencyProvider<ClientConfig> configProvider;
    private final DependencyProvider<Executor> executorProvider;

    @Override
    public final Object get() {
        final ClientConfig config = configProvider.get();
        final Scheduler scheduler = SharedSchedulers.DEFAULT;
        // The check fails fast here, so a ScheduledConfig is never built with a null scheduler.
        Preconditions.checkNotNull(scheduler);
        return new ScheduledConfig<>(config, scheduler);
    }

    public ExecutorBoundProvider(final DependencyProvider<ClientConfig> configProvider, final DependencyProvider<Executor> executorProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }
}
