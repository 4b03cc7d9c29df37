/*
 * Builds a new TaskRunner on each get call from the injected environment and the static scheduler.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskRunnerProvider implements Supplier {
  private final DependencyProvider<Environment> contextProvider;
  private final DependencyProvider<Executor> executorProvider;

  @Override
  public final Object get() {
    Environment environment = contextProvider.get();
    // The scheduler is read from the static field SchedulerHolder.scheduler and null-checked
    // before use.
    Scheduler scheduler = SchedulerHolder.scheduler;
    NullChecks.checkNotNull(scheduler);
    return new TaskRunner<>(environment, scheduler);
  }

  public TaskRunnerProvider(DependencyProvider<Environment> contextProvider, DependencyProvider<Executor> executorProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }
}
