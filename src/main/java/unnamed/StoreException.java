/*
 * Unchecked exception carrying either a message or a wrapped cause.
 */
package unnamed;

public final class StoreException extends RuntimeException {

  public StoreException(String message) {
    super(message);
  }

  public StoreException(Throwable cause) {
    super(cause);
  }

}
