/*
 * Builds a NewDepositoryRateSupplier from the injected context and name plus the shared default
 * scheduler, with null as its first argument.
 */
package unnamed;

import android.content.Context;

public final class ConfigFactory4 implements Provider3 {

  private final DependencyProvider<AppConfig> appConfig;

  private final DependencyProvider<Context> context;

  private final DependencyProvider<String> name;

  private final DependencyProvider<Scheduler> scheduler;

  public ConfigFactory4(
      DependencyProvider<AppConfig> appConfig,
      DependencyProvider<Context> context,
      DependencyProvider<String> name,
      DependencyProvider<Scheduler> scheduler) {
    this.appConfig = appConfig;
    this.context = context;
    this.name = name;
    this.scheduler = scheduler;
  }

  @Override
  public final Object get() {
    // These casts require the providers to be ContextProvider and StringProviderFactory instances.
    // Any other implementation throws ClassCastException here.
    Context context = ((ContextProvider) this.context).get();
    String name = ((StringProviderFactory) this.name).getValue();
    // Uses the shared default scheduler rather than the injected provider.
    Scheduler scheduler = SchedulerHolder.DEFAULT;
    Checks.checkNotNull(scheduler);
    return new NewDepositoryRateSupplier(null, context, name, scheduler);
  }
}
