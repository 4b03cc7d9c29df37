/*
 * Holds one shared DefaultSupplier, created when this class is first initialized.
 */
package unnamed;

final class ConstantHolder {
  static final DefaultSupplier INSTANCE = new DefaultSupplier();
}
