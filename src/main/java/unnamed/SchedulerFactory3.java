/*
 * Builds a SignalProvider from a TaskRegistry, the injected scheduled executor and the application
 * context, passing null as the last argument.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory3 implements Provider3 {
  private final DependencyProvider<TaskRegistry> dataSourceFactoryProvider;
  private final DependencyProvider<ScheduledExecutorService> executorServiceProvider;
  private final DependencyProvider<Context> applicationContextProvider;

  public SchedulerFactory3(DependencyProvider<TaskRegistry> dataSourceFactoryProvider,
      DependencyProvider<ScheduledExecutorService> executorServiceProvider,
      DependencyProvider<Context> applicationContextProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public final Object get() {
    // A fresh registry is created instead of using the injected provider.
    TaskRegistry factory = new TaskRegistry();
    // Each get call produces a new SignalProvider, and no registry is shared between results.
    ScheduledExecutorService executorService = this.executorServiceProvider.get();
    // The cast requires this provider to be a ContextProvider. Any other type throws
    // ClassCastException.
    Context applicationContext = ((ContextProvider) this.applicationContextProvider).get();
    return new SignalProvider(factory, executorService, applicationContext, null);
  }
}
