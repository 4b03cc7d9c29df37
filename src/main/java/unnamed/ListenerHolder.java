/*
 * Holds a callback and, during construction, registers an AnalyticsEventListener2 built around
 * this holder with the given registry. The listener is therefore registered before the constructor
 * returns. getCallback exposes the held callback to code in the same package.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ListenerHolder {

    private final AnalyticsEventListener2 listener;
    private final RegistrationHost registry;
    private final ListenerHost.Callback callback;
    final Set listeners;

    static ListenerHost.Callback getCallback(ListenerHolder holder) {
        return holder.callback;
    }

    public ListenerHolder(RegistrationHost registry, ListenerHost.Callback callback) {
        this.callback = callback;
        this.registry = registry;
        this.listener = new AnalyticsEventListener2(this);
        this.registry.registerListener(this.listener);
        this.listeners = new HashSet();
    }
}
