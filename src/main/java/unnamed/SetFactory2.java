/*
 * Builds a listener entry set from an ad event listener and the shared background scheduler. Both
 * the scheduler and the resulting set are checked for null.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetFactory2 implements Provider3 {
    private final ListenerSets module;
    private final DependencyProvider<AdEventListener> nuProvider;
    private final DependencyProvider<Executor> executorProvider;

    public SetFactory2(ListenerSets module, DependencyProvider<AdEventListener> nuProvider, DependencyProvider<Executor> executorProvider) {
        this.module = module;
        this.nuProvider = nuProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        AdEventListener listener = this.nuProvider.get();
        // The scheduler is read from the static BackgroundExecutor.SCHEDULER field, and the null
        // check fails fast if that field is unset.
        Scheduler scheduler = BackgroundExecutor.SCHEDULER;
        Preconditions.checkNotNull(scheduler);
        Set<ListenerEntry<EventCallback>> set = ListenerSets.createRSet(listener, scheduler);
        // Guards against createRSet returning null, so consumers of the set always receive a
        // non-null value.
        Preconditions.checkNotNull(set);
        return set;
    }
}
