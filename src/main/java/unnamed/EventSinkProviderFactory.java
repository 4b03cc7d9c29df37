/*
 * Supplier that builds a new EventSink on each get call from three injected dependency providers.
 */
package unnamed;

public final class EventSinkProviderFactory implements Supplier {
    private final DependencyProvider<Clock> firstProvider;
    private final DependencyProvider<SignalSource> secondProvider;
    private final DependencyProvider<FirebaseBridge> thirdProvider;

    @Override
    public final Object get() {
        // Each call asks every provider once, in order clock, signal source, bridge, so a fresh
        // sink gets whatever those providers return now.
        return new EventSink(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }

    public EventSinkProviderFactory(DependencyProvider<Clock> firstProvider, DependencyProvider<SignalSource> secondProvider, DependencyProvider<FirebaseBridge> thirdProvider) {
        super();
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
