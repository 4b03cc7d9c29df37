/*
 * Supplier that calls the wrapped module's provide method afresh on every get, caching nothing.
 */
package unnamed;

public final class DelegatingProvider5 implements Supplier {
    private final ProviderModule source;

    public DelegatingProvider5(ProviderModule source) {
        super();
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.provide();
    }
}
