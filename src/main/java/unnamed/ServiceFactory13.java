/*
 * Builds a new AdapterService on every get() from the Adapter and Clock providers plus the shared
 * default background executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceFactory13 implements Provider3 {

  private final DependencyProvider<Adapter> configProvider;
  private final DependencyProvider<Clock> analyticsProvider;
  private final DependencyProvider<Executor> executorProvider;

  public ServiceFactory13(DependencyProvider<Adapter> configProvider, DependencyProvider<Clock> analyticsProvider, DependencyProvider<Executor> executorProvider) {
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // Both providers are queried again on every call.
    Adapter adapter = configProvider.get();
    Clock clock = analyticsProvider.get();
    // The executor comes from BackgroundExecutors.DEFAULT, not from a provider, and is
    // null-checked before use.
    TaskExecutor backgroundExecutor = BackgroundExecutors.DEFAULT;
    Checks.checkNotNull(backgroundExecutor);
    return new AdapterService(adapter, clock, backgroundExecutor);
  }
}
