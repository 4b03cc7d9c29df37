/*
 * Provider that builds the set of ad event listener factories on each get() call by pairing the
 * injected AdEventListener with the shared BackgroundExecutor scheduler through
 * ListenerSets.createAdEventListenerSet.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerSetProvider implements Provider3 {
    private final ListenerSets listenerSets;
    private final DependencyProvider<AdEventListener> adEventListenerProvider;
    private final DependencyProvider<Executor> executorProvider;

    @Override
    public final Object get() {
        AdEventListener adEventListener = this.adEventListenerProvider.get();
        // Neither the injected executorProvider nor the stored listenerSets instance is used; the
        // scheduler is the static BackgroundExecutor.instance.
        Scheduler scheduler = BackgroundExecutor.instance;
        Preconditions.checkNotNull(scheduler);
        Set<Factory<AdEventListener2>> listenerSet = ListenerSets.createAdEventListenerSet(adEventListener, scheduler);
        // The built set also passes through checkNotNull before it becomes the provided value.
        Preconditions.checkNotNull(listenerSet);
        return listenerSet;
    }

    public ListenerSetProvider(ListenerSets listenerSets, DependencyProvider<AdEventListener> adEventListenerProvider,
                               DependencyProvider<Executor> executorProvider) {
        this.listenerSets = listenerSets;
        this.adEventListenerProvider = adEventListenerProvider;
        this.executorProvider = executorProvider;
    }
}
