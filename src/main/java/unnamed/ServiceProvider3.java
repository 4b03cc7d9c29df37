/*
 * Creates a new SignalForwarder around a freshly resolved signal source on each get; the provider
 * must be a ContextAndConfigFactory.
 */
package unnamed;

public final class ServiceProvider3 implements Provider3
{
    private final DependencyProvider<SignalSource> provider;

    public ServiceProvider3(DependencyProvider<SignalSource> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        final SignalSource source = ((ContextAndConfigFactory)this.provider).get();
        return new SignalForwarder(source);
    }
}
