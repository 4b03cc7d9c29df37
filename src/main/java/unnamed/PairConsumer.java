/*
 * Callback accepting two Object values; T appears in no method.
 */
package unnamed;

public interface PairConsumer<T> {
  void accept(Object first, Object second);
}
