/*
 * On each get(), builds a Factory that pairs the default background executor with one of two
 * sources, chosen by the useFallbackSource flag read at call time: the fallback ConfigSource when
 * it is true, the primary CsiActionsListener otherwise.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Creates a client based on a flag value. */
public final class ClientFactory5 implements Provider3 {

  private final DependencyProvider<CsiActionsListener> primaryProvider;
  private final DependencyProvider<Executor> executorProvider;
  private final DependencyProvider<ConfigSource> fallbackProvider;

  @Override
  public final Object get() {
    CsiActionsListener primaryFactory = primaryProvider.get();
    // The executor comes from BackgroundExecutor.DEFAULT_EXECUTOR, not from executorProvider.
    Scheduler executor = BackgroundExecutor.DEFAULT_EXECUTOR;
    Preconditions.checkNotNull(executor);
    // Both providers are queried on every call, before the flag is read, so both dependencies are
    // obtained even though only one is used.
    ConfigSource fallbackFactory = fallbackProvider.get();
    Flag<Boolean> flag = ConfigFlags.useFallbackSource;
    return
        FlagProvider.getInstance().getValue(flag).booleanValue()
            ? new Factory<>(fallbackFactory, executor)
            : new Factory<>(primaryFactory, executor);
  }

  public ClientFactory5(DependencyProvider<CsiActionsListener> primaryProvider, DependencyProvider<Executor> executorProvider, DependencyProvider<ConfigSource> fallbackProvider) {
    super();
    this.primaryProvider = primaryProvider;
    this.executorProvider = executorProvider;
    this.fallbackProvider = fallbackProvider;
  }
}
