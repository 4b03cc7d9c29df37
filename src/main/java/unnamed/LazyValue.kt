/*
 * Declares one read-only value of type T, which each implementer supplies.
 */
package unnamed

interface LazyValue<T> {
    val value: T
}
