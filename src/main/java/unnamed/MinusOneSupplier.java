/*
 * Shared singleton supplier whose get always returns the boxed integer -1.
 */
package unnamed;

final class MinusOneSupplier implements Supplier2 {

  static final Supplier2 INSTANCE = new MinusOneSupplier();

  @Override
  public final Object get() {
    return -1;
  }

  private MinusOneSupplier() {}
}
