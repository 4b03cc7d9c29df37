/*
 * Supplies the AdWebView returned by the given BaseProcessor, through both the untyped provider
 * get and a typed accessor.
 */
package unnamed;

public final class DelegatingSupplier implements Provider3 {
    private final BaseProcessor source;

    @Override
    public final Object get() {
        return this.source.getAdWebView();
    }

    public final AdWebView provideAdWebView() {
        return this.source.getAdWebView();
    }

    public DelegatingSupplier(BaseProcessor source) {
        this.source = source;
    }
}
