/*
 * Builds a new AdsSource on each get call from a listener set and an ad response, both pulled from
 * the two providers passed to the constructor.
 */
package unnamed;

import java.util.Set;

public final class ListenerSetFactory implements Provider3 {
    private final DependencyProvider<Set<Factory<ResultCallback5>>> listenersProvider;
    private final DependencyProvider<AdResponse2> configProvider;

    @Override
    public final Object get() {
        // The providers are cast to SetBuilder2 and ResponseProvider, so any other provider
        // implementation fails here with ClassCastException.
        Set listeners = ((SetBuilder2) listenersProvider).get();
        AdResponse2 config = ((ResponseProvider) configProvider).getResponse();
        return new AdsSource(listeners, config);
    }

    public ListenerSetFactory(final DependencyProvider<Set<Factory<ResultCallback5>>> listenersProvider,
                             final DependencyProvider<AdResponse2> configProvider) {
        this.listenersProvider = listenersProvider;
        this.configProvider = configProvider;
    }
}
