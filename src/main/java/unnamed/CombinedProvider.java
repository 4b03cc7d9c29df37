/*
 * Supplies a new DispatchingComponent on each get, built from a component and an event dispatcher
 * taken from its two providers.
 */
package unnamed;

public final class CombinedProvider implements Provider3 {
    private final DependencyProvider<ComponentProvider> firstProvider;
    private final DependencyProvider<AfmaEventDispatcher> secondProvider;

    @Override
    public final Object get() {
        ComponentProvider component = this.firstProvider.get();
        // The second provider must be an AfmaEventDispatcherProvider, or the cast throws
        // ClassCastException.
        AfmaEventDispatcher dispatcher = ((AfmaEventDispatcherProvider) this.secondProvider).get();
        return new DispatchingComponent(component, dispatcher);
    }

    public CombinedProvider(DependencyProvider<ComponentProvider> firstProvider, DependencyProvider<AfmaEventDispatcher> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
