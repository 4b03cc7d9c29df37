/*
 * Forwards custom events, each a pair of strings, to the registered AppEventListener instances by
 * wrapping the pair in an AppEventDispatch and handing it to ListenerManager.notifyListeners.
 */
package unnamed;

import java.util.Set;

public final class Handler2 extends ListenerManager<AppEventListener> implements PairCallback2 {

    public Handler2(Set<ListenerPair<AppEventListener>> listeners) {
        super(listeners);
    }

    /**
     * Synchronized on this instance, so concurrent events are dispatched one at a time.
     */
    @Override
    public final synchronized void onCustomEvent(final String s, final String s2) {
        notifyListeners(new AppEventDispatch(s, s2));
    }
}
