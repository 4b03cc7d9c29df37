package unnamed;

/**
 * Each resolve call returns the same type T as its supplier.
 */
public interface ValueResolver {

  /**
   * Accepts supplier, resolves the supplied value, and returns the result.
   */
  <T> T resolve(ValueSupplier<T> supplier);

  interface ValueSupplier<T> {
    T get();
  }
}
