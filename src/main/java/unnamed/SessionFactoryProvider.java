/*
 * Provider that builds a Factory pairing a listener with the background scheduler. It chooses the
 * secondary listener when SECONDARY_LISTENER_ENABLED is on, and the primary listener otherwise.
 */
package unnamed;

import java.util.concurrent.Executor;

/** This class represents a factory used to generate an object with {@link Factory} type. */
public final class SessionFactoryProvider implements Provider3 {

  private final DependencyProvider<PrimaryListener> primaryProvider;
  private final DependencyProvider<Executor> executorProvider;
  private final DependencyProvider<SecondaryListener> secondaryProvider;

  public SessionFactoryProvider(
      DependencyProvider<PrimaryListener> primary,
      DependencyProvider<Executor> executor,
      DependencyProvider<SecondaryListener> secondary) {
    primaryProvider = primary;
    executorProvider = executor;
    secondaryProvider = secondary;
  }

  @Override
  public final Object get() {

    // Both listeners are fetched before the flag is read, so both providers' get methods run on
    // every call, whichever listener ends up used.
    PrimaryListener primaryListener = primaryProvider.get();

    // The scheduler comes from BackgroundExecutor.SCHEDULER and is passed to checkNotNull before
    // either Factory is built.
    Scheduler scheduler =
        BackgroundExecutor.SCHEDULER;
    Preconditions.checkNotNull(scheduler);

    SecondaryListener secondaryListener = secondaryProvider.get();
    return FlagProvider.getInstance()
            .get(ConfigFlags.SECONDARY_LISTENER_ENABLED)
        ? new Factory<>(secondaryListener, scheduler)
        : new Factory<>(primaryListener, scheduler);
  }
}
