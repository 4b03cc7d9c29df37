package unnamed;

import java.io.IOException;

/**
 * Checked IOException that carries a caller supplied message and, optionally, the underlying
 * cause, so callers can add context to lower level I/O failures.
 */
public class ContextualIOException extends IOException {

  /**
   * Constructs an {@code ContextualIOException} with an associated caller provided message
   *
   * @param message Caller provided message describing the error
   */
  public ContextualIOException(String message) {
    super(message);
  }

  /**
   * Constructs an {@code ContextualIOException} with an associated caller provided message and a
   * throwable cause
   *
   * @param message Caller provided message describing the error
   * @param cause Throwable cause
   */
  public ContextualIOException(String message, Throwable cause) {
    super(message, cause);
  }

}
