/*
 * Supplies a Factory built from the current Menu2 of sourceProvider and the static
 * BackgroundExecutor.scheduler, and checks that scheduler against null before use.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SessionFactory6 implements Provider3 {
  private final DependencyProvider<Menu2> sourceProvider;
  private final DependencyProvider<Executor> executorProvider;

  @Override
  public final Object get() {
    Menu2 source = sourceProvider.get();
    // The executor comes from static shared state, not from executorProvider, so it must be set
    // before get is called.
    SchedulingExecutor checkNotNull = BackgroundExecutor.scheduler;
    Preconditions.checkNotNull(checkNotNull);
    return new Factory<>(source, checkNotNull);
  }

  public SessionFactory6(DependencyProvider<Menu2> sourceProvider, DependencyProvider<Executor> executorProvider) {
    this.sourceProvider = sourceProvider;
    this.executorProvider = executorProvider;
  }
}
