/*
 * Builds a new AdComponents from seven providers on each get call. Five providers are read through
 * get. The storage and tracker providers are cast to EngineHolder2 and ResultSupplier, so they
 * must implement those types or get throws ClassCastException.
 */
package unnamed;

public final class ComponentFactory6 implements Provider3 {
  private final DependencyProvider<ClickReporter> contextProvider;
  private final DependencyProvider<Menu3> adConfigProvider;
  private final DependencyProvider<Cookies> signalsProvider;
  private final DependencyProvider<Metrics> loaderProvider;
  private final DependencyProvider<Handler2> eventProvider;
  private final DependencyProvider<AdResponse2> storageProvider;
  private final DependencyProvider<Configuration2> trackerProvider;

  @Override
  public final Object get() {
    ClickReporter context = this.contextProvider.get();
    Menu3 config = this.adConfigProvider.get();
    Cookies signals = this.signalsProvider.get();
    Metrics loader = this.loaderProvider.get();
    Handler2 listenerWrapper = this.eventProvider.get();
    AdResponse2 engine = ((EngineHolder2)this.storageProvider).getEngine();
    Configuration2 tracker = ((ResultSupplier)this.trackerProvider).getResultFuture();
    // Arguments follow the AdComponents constructor order, which differs from what several field
    // names suggest.
    return new AdComponents(context, config, signals, loader, listenerWrapper, engine, tracker);
  }

  public ComponentFactory6(DependencyProvider<ClickReporter> contextProvider,
      DependencyProvider<Menu3> adConfigProvider,
      DependencyProvider<Cookies> signalsProvider, DependencyProvider<Metrics> loaderProvider,
      DependencyProvider<Handler2> eventProvider,
      DependencyProvider<AdResponse2> storageProvider,
      DependencyProvider<Configuration2> trackerProvider) {
    this.contextProvider = contextProvider;
    this.adConfigProvider = adConfigProvider;
    this.signalsProvider = signalsProvider;
    this.loaderProvider = loaderProvider;
    this.eventProvider = eventProvider;
    this.storageProvider = storageProvider;
    this.trackerProvider = trackerProvider;
  }
}
