/*
 * Final class with no members; only its type carries any meaning.
 */
package unnamed;

public final class EmptyMarkerA {
}
