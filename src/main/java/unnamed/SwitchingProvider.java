/*
 * Chooses between two loader providers by the format value of the current config, which is read
 * again on every get() call. It returns whatever the chosen provider's delegate yields.
 */
package unnamed;

public final class SwitchingProvider implements Supplier {
    private final Provider3<ComponentProvider2<AdCore, Environment2, PrimaryLoader>> primaryProvider;
    private final Provider3<AdConfig> configProvider;
    private final Provider3<ComponentProvider2<AdCore, Environment2, SecondaryLoader>> secondaryProvider;

    @Override
    public final Object get() {
        Provider3<ComponentProvider2<AdCore, Environment2, PrimaryLoader>> provider = this.primaryProvider;
        Provider3<ComponentProvider2<AdCore, Environment2, SecondaryLoader>> provider2 = this.secondaryProvider;
        // configProvider must be a ConfigHolder and both loader providers must be ProviderDelegate
        // instances, or the casts throw.
        int format = ((ConfigHolder) this.configProvider).getConfig().format.value;
        int formatIndex = format - 1;
        // A format of 0 throws a NullPointerException before either provider is asked. Format 2
        // gives formatIndex 1.
        if (format == 0) {
            throw null;
        }
        // Value 1 selects the primary loader, any other value the secondary one
        return formatIndex != 0 ? ((ProviderDelegate) provider2).get() : ((ProviderDelegate) provider).get();
    }

    public SwitchingProvider(Provider3<ComponentProvider2<AdCore, Environment2, PrimaryLoader>> provider, Provider3<ComponentProvider2<AdCore, Environment2, SecondaryLoader>> provider2, Provider3<AdConfig> provider3) {
        this.primaryProvider = provider;
        this.secondaryProvider = provider2;
        this.configProvider = provider3;
    }
}
