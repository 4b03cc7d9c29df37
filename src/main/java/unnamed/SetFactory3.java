/*
 * Provider whose get builds, on each call, a set of AppLifecycleListener factories. It passes the
 * AdEventListener from its provider and the static BackgroundExecutor.scheduler to
 * ListenerSets.createAppLifecycleListenerSet and runs Preconditions.checkNotNull on both the
 * scheduler and the set it returns.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetFactory3 implements Provider3 {
    private final ListenerSets adComponentContext;
    private final DependencyProvider<AdEventListener> provider;
    private final DependencyProvider<Executor> executorProvider;

    public SetFactory3(ListenerSets adComponentContext, DependencyProvider<AdEventListener> dependencyProvider, DependencyProvider<Executor> dependencyProvider2) {
        this.adComponentContext = adComponentContext;
        provider = dependencyProvider;
        executorProvider = dependencyProvider2;
    }

    @Override
    public final Object get() {
        AdEventListener listener = provider.get();
        Scheduler scheduler = BackgroundExecutor.scheduler;
        Preconditions.checkNotNull(scheduler);
        Set<Factory<AppLifecycleListener>> set = ListenerSets.createAppLifecycleListenerSet(listener, scheduler);
        Preconditions.checkNotNull(set);
        return set;
    }
}
