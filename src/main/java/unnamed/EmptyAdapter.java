/*
 * Marker implementation with no members, so it adds no state or behaviour.
 */
package unnamed;

final class EmptyAdapter implements Marker {}
