/*
 * Provider3 that returns whatever source.provideValue() yields, calling it again on every get.
 */
package unnamed;

public final class ProviderDelegate implements Provider3 {
    private final AppModule source;

    @Override
    public final Object get() {
        return source.provideValue();
    }

    public ProviderDelegate(AppModule source) {
        this.source = source;
    }
}
