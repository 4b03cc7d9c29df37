/*
 * Supplies the MobileAdsComponent from the given provider as an AdsComponent, fetching it again on
 * each get.
 */
package unnamed;

public final class ConfigProvider2 implements Provider3<AdsComponent> {
    private final AdComponentContext module;
    private final DependencyProvider<MobileAdsComponent> provider;

    @Override
    public final AdsComponent get() {
        MobileAdsComponent configManager = this.provider.get();
        // The fetched object is passed to fl6.OooO0O0 and then returned as the same object.
        fl6.OooO0O0(configManager);
        return configManager;
    }

    public ConfigProvider2(AdComponentContext adComponentContext, DependencyProvider<MobileAdsComponent> dependencyProvider) {
        this.module = adComponentContext;
        this.provider = dependencyProvider;
    }

}
