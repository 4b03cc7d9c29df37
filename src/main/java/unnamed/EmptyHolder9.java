/*
 * Package-private final class with no members, fields or behaviour.
 */
package unnamed;

final class EmptyHolder9 {
}
