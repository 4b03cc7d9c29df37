/*
 * Concrete CryptoException carrying the given ErrorDetails and adding nothing else.
 */
package unnamed;

public final class CryptoExceptionWrapper extends CryptoException {
  public CryptoExceptionWrapper(ErrorDetails errorDetails) {
    super(errorDetails);
  }
}
