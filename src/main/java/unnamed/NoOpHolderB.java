/*
 * Empty package-private final class; it declares no fields or methods.
 */
package unnamed;

final class NoOpHolderB {
}
