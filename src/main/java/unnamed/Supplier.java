/*
 * Single-method source of a value of type T, fetched through get.
 */
package unnamed;

public interface Supplier<T> {
    T get();
}
