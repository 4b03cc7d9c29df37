/*
 * Each get builds a new Factory from the task source supplied by the first provider and the shared
 * background scheduler. The executor provider is stored, but get never reads it.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Provides a {@link Factory}. */
public final class TaskFactoryProvider implements Provider3 {

  private final DependencyProvider<TaskSource> iidstoreProvider;
  private final DependencyProvider<Executor> executorProvider;

  @Override
  public Object get() {
    TaskSource source = iidstoreProvider.get();
    Scheduler scheduler = BackgroundExecutor.executor;
    Checks.checkNotNull(scheduler);
    return new Factory<>(source, scheduler);
  }

  public TaskFactoryProvider(
      DependencyProvider<TaskSource> iidstoreProvider, DependencyProvider<Executor> executorProvider) {
    this.iidstoreProvider = iidstoreProvider;
    this.executorProvider = executorProvider;
  }
}
