package unnamed;

import java.util.Set;

/**
 * Forwards {@link ValueSink} errors to all registered listeners.
 */
public final class Request3 extends ListenerManager<ValueSink> implements ValueSink {

    Request3(Set<Factory<ValueSink>> listenerFactories) {
        super(listenerFactories);
    }

    /**
     * Every listener is given the same error through one ConsumerBinder.
     */
    @Override
    public final void onError(AdRequest adError) {
        this.notifyListeners(new ConsumerBinder(adError));
    }
}
