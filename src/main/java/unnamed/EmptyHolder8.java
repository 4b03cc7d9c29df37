/*
 * Declares an empty final class with no members.
 */
package unnamed;

final class EmptyHolder8 {
}
