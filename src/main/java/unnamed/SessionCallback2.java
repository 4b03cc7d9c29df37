package unnamed;

/**
 * A callback for string messages, {@link TaggedWork} events and completion.
 */
public interface SessionCallback2 {
    void onComplete();

    void onMessage(String message);

    void onSessionEvent(TaggedWork taggedWork);
}
