package unnamed;

/**
 * Runtime exception with a message and an optional cause.
 */
public final class BridgeException extends RuntimeException {
  /**
   * Construct a new BridgeException with a message.
   */
  public BridgeException(String message) {
    // No cause is attached; getCause() returns null.
    super(message);
  }

  /**
   * New BridgeException with a message and cause.
   */
  public BridgeException(String message, Exception cause) {
    // Keeps the original exception as the cause for the stack trace.
    super(message, cause);
  }
}
