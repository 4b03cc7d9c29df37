/*
 * Declares an empty package-private final class with nothing inside it.
 */
package unnamed;

final class ReservedHolderD {
}
