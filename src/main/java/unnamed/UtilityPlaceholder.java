/*
 * Empty package-private class with no members beyond the implicit constructor.
 */
package unnamed;

final class UtilityPlaceholder {
}
