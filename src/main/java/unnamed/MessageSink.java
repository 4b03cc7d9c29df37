package unnamed;

/**
 * Sink that accepts one message string per call.
 */
public interface MessageSink {
    void write(String message);
}
