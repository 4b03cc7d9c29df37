/*
 * Assembles a new ScheduledService on each call from the session, enabled flag, tag and executor
 * that its providers supply, plus a freshly built Settings and the static default scheduler.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledServiceProvider
    implements Provider3 {
  
  private final DependencyProvider<Session> sessionProvider;
  private final DependencyProvider<Boolean> enabledProvider;
  private final DependencyProvider<Settings> settingsProvider;
  private final DependencyProvider<Scheduler> dispatcherProvider;
  private final DependencyProvider<String> tagProvider;
  private final DependencyProvider<ScheduledExecutorService> executorProvider;
  
  public ScheduledServiceProvider(DependencyProvider<Session> sessionProvider, DependencyProvider<Boolean> enabledProvider, DependencyProvider<Settings> settingsProvider, DependencyProvider<Scheduler> dispatcherProvider, DependencyProvider<String> tagProvider, DependencyProvider<ScheduledExecutorService> executorProvider) {    
    this.sessionProvider = sessionProvider;
    this.enabledProvider = enabledProvider;
    this.settingsProvider = settingsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.tagProvider = tagProvider;
    this.executorProvider = executorProvider;
  }
  
  @Override
  public final Object get() {
    Session session = sessionProvider.get();
    // The enabled and tag providers are cast to EnabledFlagProvider and TagSource, so other
    // provider types throw ClassCastException.
    boolean enabled = ((EnabledFlagProvider) enabledProvider).get();
    // Each call builds its own Settings object, so services returned by separate calls do not
    // receive the same instance.
    Settings context = new Settings();
    Scheduler dispatcher = SchedulerModule.defaultScheduler;
    // The default scheduler is checked before the tag and executor providers are read.
    ProvisionChecks.checkNotNull(dispatcher);
    String tag = ((TagSource) tagProvider).getTag();
    ScheduledExecutorService executor = executorProvider.get();
    return new ScheduledService(session, enabled, context, dispatcher, tag, executor, null);
  }
}
