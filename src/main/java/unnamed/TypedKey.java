/*
 * Declares a marker type with no methods, carrying only the type parameter T.
 */
package unnamed;

public interface TypedKey<T> {
}
