/*
 * Mapping function that casts its input to AdWebView, attaches that view to the event bus given at
 * construction, and returns the same view.
 */
package unnamed;

final class AdWebViewMapper implements MappingFunction {

    private final EventBus eventBus;

    @Override
    public final Object apply(Object obj) {
        AdWebView adWebView = (AdWebView) obj;
        eventBus.attach(adWebView);
        return adWebView;
    }

    AdWebViewMapper(EventBus eventBus) {
        this.eventBus = eventBus;
    }
}
