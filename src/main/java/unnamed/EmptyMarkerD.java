/*
 * Memberless final class; instances are stateless, so only the type matters.
 */
package unnamed;

public final class EmptyMarkerD {
}
