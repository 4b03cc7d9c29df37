/*
 * Package-private final class that declares no members at all.
 */
package unnamed;

final class UtilityHolder {
}
