/*
 * A provider that assembles a new ScheduledTaskRunner2 on every get call, from an executor, a
 * scheduler, a context-bound dependency and a lazily wrapped store.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTaskRunnerFactory implements Provider3<ScheduledTaskRunner2> {
    private final DependencyProvider<ScheduledExecutorService> scheduledExecutor;
    private final DependencyProvider<Scheduler> schedulerProvider;
    private final DependencyProvider<ContextDependent> dependencyProvider;
    private final DependencyProvider<Store> storeProvider;

    public ScheduledTaskRunnerFactory(DependencyProvider<ScheduledExecutorService> scheduledExecutor, DependencyProvider<Scheduler> scheduler, DependencyProvider<ContextDependent> dependencyProvider, DependencyProvider<Store> storeProvider) {
        this.scheduledExecutor = scheduledExecutor;
        this.schedulerProvider = scheduler;
        this.dependencyProvider = dependencyProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final ScheduledTaskRunner2 get() {
        ScheduledExecutorService scheduledExecutor = this.scheduledExecutor.get();
        // The scheduler comes from a static field on BackgroundExecutor, not from
        // schedulerProvider. checkNotNull fails if that field is unset.
        Scheduler scheduler = BackgroundExecutor.scheduler;
        Preconditions.checkNotNull(scheduler);
        // The provider must actually be a ContextBoundFactory, or this cast throws
        // ClassCastException.
        ContextDependent dependency = ((ContextBoundFactory)dependencyProvider).get();
        // The store provider is not called here; it is handed over wrapped by DoubleCheck.lazy.
        Lazy store = DoubleCheck.lazy(this.storeProvider);
        return new ScheduledTaskRunner2(scheduledExecutor, scheduler, dependency, store);
    }
}
