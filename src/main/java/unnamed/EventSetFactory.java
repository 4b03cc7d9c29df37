/*
 * Builds an EventSet from the set of listener factories that the injected provider supplies,
 * asking the provider again on every get call.
 */
package unnamed;

import java.util.Set;

public final class EventSetFactory implements Provider3<EventSet> {
    private final DependencyProvider<Set<Factory<AdEventListener>>> setProvider;

    public EventSetFactory(DependencyProvider<Set<Factory<AdEventListener>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final EventSet get() {
        // The provider must actually be a SetBuilder2, or this cast throws ClassCastException.
        Set set = ((SetBuilder2) this.setProvider).get();
        return new EventSet(set);
    }
}
