/*
 * Single-method callback that is handed a CryptoException when invoked.
 */
package unnamed;

public interface EventCallback5 {
  void onEvent(CryptoException exception);
}
