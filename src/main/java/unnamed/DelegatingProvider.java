/*
 * Supplies objects on demand by calling the AppModule's provide method on each get.
 */
package unnamed;

public final class DelegatingProvider implements Provider3 {
    private final AppModule delegate;

    @Override
    public final Object get() {
        return this.delegate.provide();
    }

    public DelegatingProvider(AppModule appModule) {
        this.delegate = appModule;
    }
}
