/*
 * Supplies a new ContextWorker on each get call, built from the default BackgroundExecutor
 * scheduler and the Context taken from contextProvider.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundProvider implements Provider3 {

  private final DependencyProvider<Scheduler> clockProvider;
  private final DependencyProvider<Context> contextProvider;

  public ContextBoundProvider(DependencyProvider<Scheduler> clockProvider,
      DependencyProvider<Context> contextProvider) {
    this.clockProvider = clockProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Scheduler scheduler = BackgroundExecutor.DEFAULT;
    fl6.OooO0O0(scheduler);
    // The cast requires contextProvider to be an AppContextSource; any other DependencyProvider
    // causes a ClassCastException.
    Context context = ((AppContextSource) contextProvider).getContext();
    return new ContextWorker(scheduler, context);
  }

}
