/*
 * Produces a Factory that pairs a poller from the injected provider with the shared static
 * AppModule.executor, building a new one on each get().
 */
package unnamed;

public final class ProviderFactory9 implements Provider3
{
    private final ProviderModule module;
    private final DependencyProvider<Poller> contextProvider;

    @Override
    public final Object get() {
        final Poller poller = this.contextProvider.get();
        return new Factory<>(poller, AppModule.executor);
    }

    public ProviderFactory9(final ProviderModule module, final DependencyProvider<Poller> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
}
