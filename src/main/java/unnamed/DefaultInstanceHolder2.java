/*
 * Holds one shared ConfigSupplier2, created when this class is first initialized.
 */
package unnamed;

final class DefaultInstanceHolder2 {
  static final ConfigSupplier2 instance = new ConfigSupplier2();
}
