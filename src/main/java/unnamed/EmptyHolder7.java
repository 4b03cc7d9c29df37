/*
 * A package-private final class with no members, usable only as a type or instance within this
 * package.
 */
package unnamed;

final class EmptyHolder7 {}
