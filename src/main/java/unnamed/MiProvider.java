/*
 * Builds a new MiService on every get, pairing the scheduler held in UrlLengthLimiter's static
 * field with a context taken from the injected context provider.
 */
package unnamed;

import android.content.Context;

public final class MiProvider
  implements Supplier<MiService>
{
  private final DependencyProvider<Scheduler> schedulerProvider;
  private final DependencyProvider<Context> contextProvider;

  @Override
  public final MiService get()
  {
    Scheduler localScheduler = UrlLengthLimiter.scheduler;
    // get throws if that static scheduler has not been set before the first call.
    Preconditions.checkNotNull(localScheduler);
    // The cast requires the injected provider to be a ContextProvider, or get throws
    // ClassCastException.
    Context localContext = ((ContextProvider)this.contextProvider).getContext();
    return new MiService(localScheduler, localContext);
  }

  public MiProvider(DependencyProvider<Scheduler> paramDependencyProvider, DependencyProvider<Context> paramDependencyProvider1)
  {
    this.schedulerProvider = paramDependencyProvider;
    this.contextProvider = paramDependencyProvider1;
  }
}
