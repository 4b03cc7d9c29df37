/*
 * Provider that returns a set holding one Factory for the service listener when
 * SERVICE_LISTENER_ENABLED is on, and an empty set otherwise.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/** This class represents a factory used to generate an object with {@link Set} type. */
public final class SetProviderFactory implements Provider3 {

  private final DependencyProvider<Executor> executorProvider;
  private final DependencyProvider<ServiceListener>
      serviceProvider;

  public SetProviderFactory(
      DependencyProvider<Executor> executor,
      DependencyProvider<ServiceListener> service) {
    executorProvider = executor;
    serviceProvider = service;
  }

  @Override
  public final Object get() {

    Scheduler scheduler =
        BackgroundExecutor.SCHEDULER;
    Preconditions.checkNotNull(scheduler);

    // serviceProvider must be an AdapterMapFactory; any other DependencyProvider makes this cast
    // throw ClassCastException.
    ServiceListener service =
        ((AdapterMapFactory) serviceProvider).signalsProvider();
    // Collections.singleton and Collections.emptySet both return immutable sets, so callers cannot
    // add to the result.
    Set set =
        FlagProvider.getInstance().get(ConfigFlags.SERVICE_LISTENER_ENABLED)
                ? Collections.singleton(new Factory<>(service, scheduler))
                : Collections.emptySet();
    Preconditions.checkNotNull(set);
    return set;
  }
}
