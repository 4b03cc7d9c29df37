/*
 * Provider whose get creates a new PipelineImpl on every call, from the static background executor
 * and the application context.
 */
package unnamed;

import android.content.Context;

public final class PipelineFactory implements Provider3 {

  private final DependencyProvider<Scheduler> executorProvider;
  private final DependencyProvider<Context> contextProvider;

  @Override
  public final Object get() {
    // BackgroundExecutor.executor must already be set; a null value makes checkNotNull throw.
    Scheduler executor = BackgroundExecutor.executor;
    Preconditions.checkNotNull(executor);
    // The context provider has to be an AppContextSource, or this cast throws ClassCastException.
    Context context = ((AppContextSource) contextProvider).getContext();
    return new PipelineImpl(executor, context);
  }

  public PipelineFactory(DependencyProvider<Scheduler> executorProvider, DependencyProvider<Context> contextProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
  }
}
