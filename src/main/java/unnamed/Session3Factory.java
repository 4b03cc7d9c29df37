/*
 * A provider that creates a fresh Session3 from the current AdListenerConfig on each get.
 */
package unnamed;

public final class Session3Factory implements Provider3 {
    private final DependencyProvider<AdListenerConfig> provider;

    public Session3Factory(DependencyProvider<AdListenerConfig> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdListenerConfig config = provider.get();
        return new Session3(config);
    }
}
