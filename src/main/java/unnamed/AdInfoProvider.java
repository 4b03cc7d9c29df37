/*
 * Supplies a new NamedParamsRequest on each get, pairing a fresh string and ParamsRequest pulled
 * from its two providers in that order.
 */
package unnamed;

public final class AdInfoProvider implements Provider3 {
    private final DependencyProvider<String> stringProvider;
    private final DependencyProvider<ParamsRequest> infoProvider;

    @Override
    public final Object get() {
        String string = this.stringProvider.get();
        ParamsRequest info = this.infoProvider.get();
        return new NamedParamsRequest(string, info);
    }

    public AdInfoProvider(DependencyProvider<String> stringProvider, DependencyProvider<ParamsRequest> infoProvider) {
        this.stringProvider = stringProvider;
        this.infoProvider = infoProvider;
    }
}
