/*
 * Supplies, on each get call, a new ExecutorAdapter around the static
 * BackgroundExecutor.scheduler, which is read at that moment and must be non-null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BackgroundExecutorProvider implements Provider3 {
   private final DependencyProvider<Executor> executorProvider;

   @Override
   public final Object get() {
      ListeningExecutor executor = BackgroundExecutor.scheduler;
      Preconditions.checkNotNull(executor);
      return new ExecutorAdapter(executor);
   }

   public BackgroundExecutorProvider(DependencyProvider<Executor> executorProvider) {
      this.executorProvider = executorProvider;
   }
}
