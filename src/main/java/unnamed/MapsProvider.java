/*
 * Each get() builds a new HandlerRegistry from a handler map and a cookie-listener map, each taken
 * from its own provider.
 */
package unnamed;

import java.util.Map;

public final class MapsProvider implements Provider3<HandlerRegistry> {
    private final DependencyProvider<Map<String, KeyedHandler>> handlerMapProvider;
    private final DependencyProvider<Map<String, CookieListener>> listenerMapProvider;

    public MapsProvider(DependencyProvider<Map<String, KeyedHandler>> dependencyProvider, DependencyProvider<Map<String, CookieListener>> dependencyProvider2) {
        this.handlerMapProvider = dependencyProvider;
        this.listenerMapProvider = dependencyProvider2;
    }

    @Override
    public final HandlerRegistry get() {
        // Both providers are cast to MapProvider, so any other DependencyProvider implementation
        // makes get() throw ClassCastException.
        MapProvider mapProvider = (MapProvider) this.handlerMapProvider;
        Map map = mapProvider.get();
        Map map2 = ((MapProvider) this.listenerMapProvider).get();
        return new HandlerRegistry(map, map2);
    }
}
