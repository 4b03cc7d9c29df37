/*
 * Supplies the set of ad-event listener and executor pairs. get() takes an AdEventListener from
 * its provider and the scheduler from the static BackgroundExecutor.scheduler field, then passes
 * both to ListenerSets.provideAdEventListeners. The scheduler and the returned set are each
 * null-checked before the set is returned.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class AdEventListenerSetProvider implements Provider3 {
   private final ListenerSets listenerSets;
   private final DependencyProvider<AdEventListener> adEventListenerProvider;
   private final DependencyProvider<Executor> executorProvider;

   public final Object get() {
      // A new listener is fetched on every get() call, so the provider decides whether calls share
      // one instance.
      AdEventListener listener = this.adEventListenerProvider.get();
      Scheduler scheduler = BackgroundExecutor.scheduler;
      Preconditions.checkNotNull(scheduler);
      Set<ListenerExecutorPair<AdClickListener>> listeners = ListenerSets.provideAdEventListeners(listener, scheduler);
      Preconditions.checkNotNull(listeners);
      return listeners;
   }

   public AdEventListenerSetProvider(ListenerSets listenerSets, DependencyProvider<AdEventListener> adEventListenerProvider, DependencyProvider<Executor> executorProvider) {
      this.listenerSets = listenerSets;
      this.adEventListenerProvider = adEventListenerProvider;
      this.executorProvider = executorProvider;
   }
}
