/*
 * Supplier that builds a new ModuleComponent on each get call from the current values of its
 * providers, combined with a fixed app context instance.
 */
package unnamed;

public final class ProviderFactory13 implements Supplier {
  private final Provider3<Settings5> settingsProvider;

  private final Provider3<AppContext> appContextProvider;

  private final Provider3<Storage> storageProvider;

  private final Provider3<ObjectPool<ClientLoader>> loaderPoolProvider;

  private final Provider3<DispatchRequest> dispatchRequestProvider;

  public ProviderFactory13(Provider3<Settings5> settingsProvider, Provider3<AppContext> appContextProvider, Provider3<Storage> storageProvider, Provider3<ObjectPool<ClientLoader>> loaderPoolProvider, Provider3<DispatchRequest> dispatchRequestProvider) {
    this.settingsProvider = settingsProvider;
    this.appContextProvider = appContextProvider;
    this.storageProvider = storageProvider;
    this.loaderPoolProvider = loaderPoolProvider;
    this.dispatchRequestProvider = dispatchRequestProvider;
  }

  @Override
  public final Object get() {
    Settings5 settings = this.settingsProvider.get();
    // The app context is taken from a fixed instance rather than from its provider.
    AppContext appContext = DefaultAppContext.INSTANCE;
    ProvisionChecks.checkProvided(appContext);
    // Storage, loader pool and dispatch request are fetched from their providers at call time, in
    // argument order, so each call can receive different instances.
    return new ModuleComponent(settings, appContext, this.storageProvider.get(), this.loaderPoolProvider.get(), this.dispatchRequestProvider.get());
  }
}
