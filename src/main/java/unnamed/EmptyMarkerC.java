/*
 * Final class without fields or methods; it cannot be subclassed.
 */
package unnamed;

public final class EmptyMarkerC {
}
