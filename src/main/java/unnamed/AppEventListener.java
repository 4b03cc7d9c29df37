package unnamed;

/**
 * Receives a named event together with its data.
 *
 * @deprecated
 */
@Deprecated
public interface AppEventListener {
    /**
     * Called with the name and data of an event.
     *
     * @param name the event name.
     * @param pair the event data.
     */
    void onPairReceived(String name, String pair);
}
