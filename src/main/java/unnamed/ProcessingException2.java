package unnamed;

/** Thrown when an error occurs. */
public final class ProcessingException2 extends Exception {

  public ProcessingException2(String message) {
    super(message);
  }

  /**
   * With this constructor the message is taken from the cause's toString().
   */
  public ProcessingException2(Throwable cause) {
    super(cause);
  }
}
