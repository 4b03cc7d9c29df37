/*
 * On each get, fetches a string from the provider and converts it through
 * ValueConverter.fromString, and this class keeps no result.
 */
package unnamed;

public final class ValueSupplier2 implements ObjectFactory {
    private final DependencyProvider<String> provider;

    public final Object get() {
        return ValueConverter.fromString(provider.get());
    }

    public ValueSupplier2(DependencyProvider<String> provider) {
        this.provider = provider;
    }

}
