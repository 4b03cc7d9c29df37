/*
 * Empty final class with no members and a package-private default constructor.
 */
package unnamed;

final class UnusedStub {
}
