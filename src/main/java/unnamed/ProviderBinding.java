/*
 * Bundles a provider factory, its binding scope and an injector as final public fields, set once
 * in the constructor.
 */
package unnamed;

final class ProviderBinding<T> {

    public final ProviderFactory factory;
    public final BindingScope scope;
    public final Injector injector;

    public ProviderBinding(ProviderFactory factory, BindingScope scope, Injector injector) {
        this.factory = factory;
        this.scope = scope;
        this.injector = injector;
    }
}
