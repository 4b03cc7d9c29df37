/*
 * Provider that builds the lifecycle listener set for an AdEventListener. It delegates to
 * ListenerSets with the background scheduler and passes both the scheduler and the resulting set
 * to checkNotNull.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

/** This class represents a factory used to generate an object with {@link Set} type. */
public final class SetFactory implements Provider3 {

  private final DependencyProvider<AdEventListener> provider;
  private final ListenerSets module;
  private final DependencyProvider<Executor> executor;

  public SetFactory(
      ListenerSets optimizationModule,
      DependencyProvider<AdEventListener> adapterProvider,
      DependencyProvider<Executor> executorProvider) {
    this.module = optimizationModule;
    this.provider = adapterProvider;
    this.executor = executorProvider;
  }

  @Override
  public final Object get() {

    // The adapter provider's get runs on every call, before the scheduler is read.
    AdEventListener adapter = provider.get();

    Scheduler scheduler =
        BackgroundExecutor.SCHEDULER;
    Preconditions.checkNotNull(scheduler);

    Set<Factory<LifecycleListener4>> set = ListenerSets.createLifecycleListenerSet(adapter, scheduler);
    Preconditions.checkNotNull(set);
    return set;
  }
}
