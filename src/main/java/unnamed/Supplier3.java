/*
 * Generic single-method supplier that fits any lambda or method reference returning T.
 */
package unnamed;

public interface Supplier3<T> {
    T get();
}
