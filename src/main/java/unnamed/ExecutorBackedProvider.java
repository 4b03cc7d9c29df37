package unnamed;

import java.util.concurrent.Executor;

/**
 * The {@link Provider3} for {@link Factory} instances backed by either a
 * {@link CsiActionsListener} or a {@link ConfigSource}, chosen by a flag.
 */
public final class ExecutorBackedProvider implements Provider3 {
  private final DependencyProvider<CsiActionsListener> firstProvider;
  private final DependencyProvider<Executor> executorProvider;
  private final DependencyProvider<ConfigSource> secondProvider;

  /**
   * Create a new instance.
   * @param firstProvider a provider of the {@link CsiActionsListener} instance
   * @param executorProvider a provider of an Executor
   * @param secondProvider a provider of the {@link ConfigSource} instance
   */
  public ExecutorBackedProvider(
      DependencyProvider<CsiActionsListener> firstProvider,
      DependencyProvider<Executor> executorProvider,
      DependencyProvider<ConfigSource> secondProvider) {
    this.firstProvider = firstProvider;
    this.executorProvider = executorProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    // Both dependencies are obtained on every call even though only one is used, so both providers
    // must be able to supply a value.
    CsiActionsListener listener = firstProvider.get();
    Scheduler scheduler = BackgroundExecutor.scheduler;
    // Fails fast if the shared scheduler has not been initialized.
    ProviderChecks.checkNotNull(scheduler);
    ConfigSource configSource = secondProvider.get();
    // Return the object backed by the appropriate receiver based on the feature flag.
    return FlagProvider.get().getValue(ConfigFlags.configSourceFlag)
        ? new Factory<>(configSource, scheduler)
        : new Factory<>(listener, scheduler);
  }
}
