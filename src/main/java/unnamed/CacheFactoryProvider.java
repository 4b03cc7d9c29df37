/*
 * Supplies a new CacheFactory on each get() call, pairing the future taken from the string
 * provider with the shared scheduler in BackgroundExecutor.defaultExecutor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Creates a {@link CacheFactory} from the provided string future and the default background executor. */
public final class CacheFactoryProvider implements Provider3 {
  @Override
  public final Object get() {
    // The provider is queried on every call, so each CacheFactory gets whatever future the
    // provider returns at that time.
    ListenableFuture<String> stringListenableFuture = stringProvider.get();
    Scheduler scheduler = BackgroundExecutor.defaultExecutor;
    // Checks that the static scheduler is non-null before it is passed to the new CacheFactory.
    Preconditions.checkNotNull(scheduler);
    return new CacheFactory(stringListenableFuture, scheduler);
  }

  public CacheFactoryProvider(DependencyProvider<ListenableFuture<String>> stringProvider,
                              DependencyProvider<Executor> executorProvider) {
    this.stringProvider = stringProvider;
    this.executorProvider = executorProvider;
  }

  private final DependencyProvider<ListenableFuture<String>> stringProvider;

  private final DependencyProvider<Executor> executorProvider;
}
