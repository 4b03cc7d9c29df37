/*
 * Wraps another handler sink and records each name and handler pair added through it, so that
 * unregisterAll can later remove all of them from the wrapped sink in one call. Adds and removes
 * go to the delegate first and then update the record. The fire methods hand this registry itself
 * to EventDispatcher3.
 */
package unnamed;

import java.util.AbstractMap.SimpleEntry;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class EventHandlerRegistry implements EventBridge, OptionsSink {
    private final OptionsSink delegate;
    /**
     * Pairs compare by name and handler equality, so adding the same pair twice registers it twice
     * on the delegate but records it once.
     */
    private final HashSet<SimpleEntry<String, Options<? super OptionsSink>>> registeredHandlers;

    public EventHandlerRegistry(OptionsSink delegate) {
        this.delegate = delegate;
        this.registeredHandlers = new HashSet();
    }

    public final void unregisterAll() {

        Iterator it2 = this.registeredHandlers.iterator();

        while(it2.hasNext()) {
            SimpleEntry next = (SimpleEntry)it2.next();
            String valueOf2 = String.valueOf(((Options)next.getValue()).toString());
            DebugLog.logLongMessage(valueOf2.length() != 0 ? "Unregistering eventhandler: ".concat(valueOf2) : new String("Unregistering eventhandler: "));
            this.delegate.removeEventHandler((String)next.getKey(), (Options)next.getValue());
        }

        // Cleared only after the loop, because removing from a HashSet while iterating it would
        // break the iterator.
        this.registeredHandlers.clear();
    }

    @Override
    public final void clearHandlers(String s) {
        // Passes straight through and leaves the recorded pairs in place, so a later unregisterAll
        // still asks the delegate to remove them.
        this.delegate.clearHandlers(s);
    }

    @Override
    public final void addEventHandler(String s, Options<? super OptionsSink> handler) {
        this.delegate.addEventHandler(s, handler);
        this.registeredHandlers.add(new SimpleEntry(s, handler));
    }

    @Override
    public final void removeEventHandler(String s, Options<? super OptionsSink> handler) {
        this.delegate.removeEventHandler(s, handler);
        this.registeredHandlers.remove(new SimpleEntry(s, handler));
    }

    @Override
    public final void fireEvent(String eventId, JSONObject data) {
        EventDispatcher3.fireEvent(this, eventId, data);
    }

    @Override
    public final void fireEventWithValue(String eventId, String data) {
        EventDispatcher3.fireEventWithValue(this, eventId, data);
    }

    @Override
    public final void fireEventWithMap(String eventId, Map data) {
        EventDispatcher3.fireEventWithMap(this, eventId, data);
    }

    @Override
    public final void fireEventWithJson(String eventId, JSONObject data) {
        EventDispatcher3.fireEventWithJson(this, eventId, data);
    }
}
