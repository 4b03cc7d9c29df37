/*
 * Builds a SignalTaskRunner from a task taken from the source provider and the shared
 * AdExecutors.DEFAULT executor, which is null-checked first; each get() call asks the provider for
 * a task and returns a new runner.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ClientFactory6 implements Provider3 {

  private final DependencyProvider<AdSignalTask> sourceProvider;
	private final DependencyProvider<Executor> executorProvider;

  @Override
	public final Object get() {
    AdSignalTask task = sourceProvider.get();
    // The executor provider is not used; the shared executor is passed instead.
    TaskExecutor executor = AdExecutors.DEFAULT;
    NullChecks.checkNotNull(executor);
    return new SignalTaskRunner<>(task, executor);
  }



public ClientFactory6(DependencyProvider<AdSignalTask> p1,DependencyProvider<Executor> p2){
super();
this.sourceProvider = p1;
this.executorProvider = p2;
}
}
