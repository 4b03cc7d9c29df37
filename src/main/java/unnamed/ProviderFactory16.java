/*
 * Creates a new SignalCollector around its provider's signal source on each get; the provider must
 * be a SignalSourceFactory.
 */
package unnamed;

public final class ProviderFactory16
implements Provider3 {
    private final DependencyProvider<SignalSource> provider;

    @Override
    public final Object get() {
        SignalSource signalSource = ((SignalSourceFactory)provider).get();
        return new SignalCollector(signalSource);
    }

    public ProviderFactory16(DependencyProvider<SignalSource> provider) {
        this.provider = provider;
    }
}
