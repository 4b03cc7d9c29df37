/*
 * Provider that builds a new CompositeService on every get call. The component comes from its
 * provider's get, and the other three parts are created by casting their providers to concrete
 * factory types.
 */
package unnamed;

public final class CompositeFactory implements Provider3 {
  private final DependencyProvider<MobileAdsComponent> componentProvider;
  private final DependencyProvider<ClockModule> clockModuleProvider;
  private final DependencyProvider<AdScheduler> schedulerProvider;
  private final DependencyProvider<AppModule> appModuleProvider;

  @Override
  public final Object get() {
    // Each of the three casts throws ClassCastException if the supplied provider is not that
    // factory type. Arguments are evaluated left to right, so the component is fetched first.
    return new CompositeService(
        componentProvider.get(),
        ((ClockModuleFactory) clockModuleProvider).create(),
        ((AdSchedulerFactory) schedulerProvider).create(),
        ((AppModuleFactory) appModuleProvider).create());
  }

  public CompositeFactory(
      DependencyProvider<MobileAdsComponent> componentProvider,
      DependencyProvider<ClockModule> clockModuleProvider,
      DependencyProvider<AdScheduler> schedulerProvider,
      DependencyProvider<AppModule> appModuleProvider) {
    this.componentProvider = componentProvider;
    this.clockModuleProvider = clockModuleProvider;
    this.schedulerProvider = schedulerProvider;
    this.appModuleProvider = appModuleProvider;
  }
}
