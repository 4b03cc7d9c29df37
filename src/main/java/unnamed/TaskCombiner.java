/*
 * On each combine call, starts every loader in the set. Once all their futures succeed, it runs a
 * FutureDispatcher over them with the initial value on the given executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TaskCombiner<T> {
  private final Executor executor;
  private final Set<Loader<? extends ConfigHolder2<T>>> tasks;
  public final ListenableFuture<T> combine(T initialValue) {
    List<ListenableFuture<? extends ConfigHolder2<T>>> futures = new ArrayList<>(tasks.size());
    for (Loader<? extends ConfigHolder2<T>> task : tasks) {
      ListenableFuture<? extends ConfigHolder2<T>> future = task.load();
      // With verbose logging on, each future gets a logger that records the task and its start
      // time, run on the app executor.
      if (FeatureFlags2.verboseLogging.get()) {
        future.addListener(new SignalRuntimeLogger(task, AppServices.getClock().now()),
            AppModule.executor);
      }
      futures.add(future);
    }
    return Futures.whenAllSucceed(futures).call(new FutureDispatcher(futures, initialValue), executor);
  }

  public TaskCombiner(Executor executor, Set<Loader<? extends ConfigHolder2<T>>> tasks) {
    this.executor = executor;
    this.tasks = tasks;
  }
}
