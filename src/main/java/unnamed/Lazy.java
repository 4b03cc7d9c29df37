/*
 * Generic interface whose get method returns a value of type T.
 */
package unnamed;

public interface Lazy<T> {
  T get();
}
