/*
 * Builds a new Scene on each get call from seven injected providers. Only the ads component is
 * fetched through the DependencyProvider get method. Each other provider is cast to a specific
 * class (ProviderWrapper, SettingsModule, ThemeModule, ConstantProvider3, SourceSupplier,
 * ViewModule) and read through that class's accessor, so any other implementation fails with
 * ClassCastException when get runs. The constructor only stores the providers, so nothing is
 * resolved until get is called.
 */
package unnamed;

import android.view.ViewGroup;

public final class SceneFactory implements Provider3<Scene> {
  private final DependencyProvider<MobileAdsComponent> mobileAdsComponentProvider;
  private final DependencyProvider<LoaderBuilder> loaderBuilderProvider;
  private final DependencyProvider<ClientHolder> clientHolderProvider;
  private final DependencyProvider<AppModule> appModuleProvider;
  private final DependencyProvider<ClockModule> clockModuleProvider;
  private final DependencyProvider<RawValue> rawValueProvider;
  private final DependencyProvider<ViewGroup> viewGroupProvider;

  @Override public final Scene get() {
    MobileAdsComponent mobileAdsComponent = mobileAdsComponentProvider.get();
    LoaderBuilder loaderBuilder = ((ProviderWrapper) loaderBuilderProvider).getConfig();
    ClientHolder clientHolder = ((SettingsModule) clientHolderProvider).getClientHolder();
    AppModule appModule = ((ThemeModule) appModuleProvider).getAppModule();
    ClockModule clockModule = ((ConstantProvider3<ClockModule>) clockModuleProvider).getValue();
    RawValue rawValue = ((SourceSupplier<RawValue>) rawValueProvider).getResult();
    ViewGroup group = ((ViewModule) viewGroupProvider).getView();
    // Arguments go to Scene in the same order they are resolved above.
    return new Scene(mobileAdsComponent, loaderBuilder, clientHolder, appModule, clockModule, rawValue, group);
  }

  public SceneFactory(DependencyProvider<MobileAdsComponent> mobileAdsComponent,
      DependencyProvider<LoaderBuilder> loaderBuilder, DependencyProvider<ClientHolder> clientHolder,
      DependencyProvider<AppModule> appModule, DependencyProvider<ClockModule> clockModule,
      DependencyProvider<RawValue> rawValue, DependencyProvider<ViewGroup> viewGroup) {
    this.mobileAdsComponentProvider = mobileAdsComponent;
    this.loaderBuilderProvider = loaderBuilder;
    this.clientHolderProvider = clientHolder;
    this.appModuleProvider = appModule;
    this.clockModuleProvider = clockModule;
    this.rawValueProvider = rawValue;
    this.viewGroupProvider = viewGroup;
  }
}
