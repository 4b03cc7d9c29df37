/*
 * Provider that creates a new Factory on each get, pairing the signal source from its provider
 * with the shared background executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatcherFactory implements Provider3 {
  private final DependencyProvider<Executor> executorProvider;
  private final DependencyProvider<SignalSource> sourceProvider;

  @Override
  public final Object get() {
    SignalSource source = this.sourceProvider.get();
    TaskExecutor executor = BackgroundExecutor.executor;
    // The shared executor is passed through NullChecks.checkNotNull before use.
    NullChecks.checkNotNull(executor);
    return new Factory<>(source, executor);
  }

  public DispatcherFactory(
      DependencyProvider<SignalSource> sourceProvider,
      DependencyProvider<Executor> executorProvider) {
    this.sourceProvider = sourceProvider;
    this.executorProvider = executorProvider;
  }
}
