/*
 * Builds a ConfigService from injected providers each time get is called. The ad event context and
 * request metadata are read by casting their providers to concrete types. The scheduler comes from
 * a shared static field. The scheduled executor and executor config are fetched directly from
 * their providers.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ConfigServiceFactory implements Provider3 {

  private final DependencyProvider<AdEventContext> configProvider;
  private final DependencyProvider<RequestMetadataCapture> requestInfoProvider;
  private final DependencyProvider<Scheduler> clockProvider;
  private final DependencyProvider<ScheduledExecutorService> schedulerProvider;
  private final DependencyProvider<ExecutorConfig> executorProvider;

  public ConfigServiceFactory(
      DependencyProvider<AdEventContext> configProvider,
      DependencyProvider<RequestMetadataCapture> requestInfoProvider,
      DependencyProvider<Scheduler> clockProvider,
      DependencyProvider<ScheduledExecutorService> schedulerProvider,
      DependencyProvider<ExecutorConfig> executorProvider) {
    this.configProvider = configProvider;
    this.requestInfoProvider = requestInfoProvider;
    this.clockProvider = clockProvider;
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // These casts assume the injected providers are these exact types, and any other
    // implementation throws ClassCastException here.
    AdEventContext adEventContext = ((AdEventContextProvider) configProvider).getAdEventContext();
    RequestMetadataCapture requestMetadata = ((RequestMetadataCaptureProvider) requestInfoProvider).get();
    // The injected clock provider is not used; the module's shared scheduler is passed instead.
    Scheduler scheduler = SchedulerModule.SCHEDULER;
    // This check on the shared scheduler runs before the executor and config providers are
    // queried.
    ProviderChecks.checkNotNull(scheduler);
    return new ConfigService(
        adEventContext,
        requestMetadata,
        scheduler,
        schedulerProvider.get(),
        executorProvider.get());
  }
}
