/*
 * Provider that builds a new AppSetInfoAdapter on every get, from three injected providers.
 */
package unnamed;

public final class ServiceFactory9 implements Provider3 {
    private final DependencyProvider<String> stringProvider;
    private final DependencyProvider<ConfigSource> configProvider;
    private final DependencyProvider<InstanceSettings> settingsProvider;

    @Override
    public final Object get() {
        // The string and settings providers are cast to NameSource and InstanceSettingsProvider
        // and read through getValue, so any other provider type fails here with
        // ClassCastException; only the config provider is read through get.
        Object callerInfoProvider = (String) ((NameSource) this.stringProvider).getValue();
        Object webInfoProvider = this.configProvider.get();
        Object instanceSettings = (InstanceSettings) ((InstanceSettingsProvider) this.settingsProvider).getValue();

        return new AppSetInfoAdapter((String) callerInfoProvider, (ConfigSource) webInfoProvider, (InstanceSettings) instanceSettings);
    }

    public ServiceFactory9(DependencyProvider<String> stringProvider, DependencyProvider<ConfigSource> configProvider, DependencyProvider<InstanceSettings> settingsProvider) {
        this.stringProvider = stringProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }
}
