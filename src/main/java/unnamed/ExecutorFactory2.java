/*
 * Provider whose get builds a new TaskRunner on each call from the static AppModule.scheduler and
 * a ThreadPool taken from schedulerProvider.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Factory for creating a {@link TaskRunner}. */
public final class ExecutorFactory2 implements Provider3 {

  private final DependencyProvider<Executor> executorProvider;
  private final DependencyProvider<ThreadPool> schedulerProvider;

  public ExecutorFactory2(DependencyProvider<Executor> executorProvider, DependencyProvider<ThreadPool> schedulerProvider) {
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    Scheduler scheduler = AppModule.scheduler;
    // The scheduler is checked for null before the thread pool is requested from its provider.
    Preconditions.checkNotNull(scheduler);
    ThreadPool threadPool = schedulerProvider.get();
    return new TaskRunner(scheduler, threadPool);
  }
}
