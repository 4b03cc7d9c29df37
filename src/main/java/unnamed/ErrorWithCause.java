package unnamed;

/**
 * Carries an error code alongside the message and cause.
 */
public final class ErrorWithCause extends CodedException {

  public ErrorWithCause(String message, Throwable cause, int errorCode) {
    super(message, cause, errorCode);
  }
}
