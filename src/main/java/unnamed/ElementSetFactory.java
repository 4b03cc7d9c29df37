/*
 * Builds a new PlaybackEventDispatcher on each get from the provider's set, casting the provider
 * to SetBuilder2 first, so any other provider type throws ClassCastException.
 */
package unnamed;

import java.util.Set;

public final class ElementSetFactory
        implements BindingFactory<PlaybackEventDispatcher> {
    private final DependencyProvider<Set<ListenerBinding<ReportingListener>>> providerSet;

    @Override
    public final PlaybackEventDispatcher get() {
        return new PlaybackEventDispatcher(((SetBuilder2) providerSet).get());
    }

    public ElementSetFactory(DependencyProvider<Set<ListenerBinding<ReportingListener>>> provider) {
        this.providerSet = provider;
    }

}
