/*
 * Factory whose get pairs a RequestListener from listenerProvider with the shared default
 * scheduler in a new ListenerBinding.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerProvider implements InstanceFactory {

    private final DependencyProvider<RequestListener> listenerProvider;
    private final DependencyProvider<Executor> executorProvider;

    public SchedulerProvider(DependencyProvider<RequestListener> listenerProvider,
                             DependencyProvider<Executor> executorProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The listener provider is asked again on every call, and every call returns a new
        // binding.
        RequestListener listener = listenerProvider.get();
        // The static scheduler field is read and null-checked on every call, so a later
        // reassignment is used.
        Scheduler scheduler = SharedExecutors.defaultScheduler;
        Checks.checkNotNull(scheduler);
        return new ListenerBinding<>(listener, scheduler);
    }
}
