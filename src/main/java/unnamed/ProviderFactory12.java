/*
 * A Provider3 that returns a new TestModeListener on each get, built from the AdListenerConfig of
 * the wrapped provider.
 */
package unnamed;

public final class ProviderFactory12 implements Provider3 {
    private final DependencyProvider<AdListenerConfig> providerOne;

    @Override // unnamed.Provider3
    public final Object get() {
        return new TestModeListener(providerOne.get());
    }

    public ProviderFactory12(DependencyProvider<AdListenerConfig> providerOne) {
        this.providerOne = providerOne;
    }
}
