/*
 * Declares an empty final class with no members or behaviour.
 */
package unnamed;

final class EmptyHolder6 {
}
