/*
 * Empty final class with no fields or methods, holding nothing.
 */
package unnamed;

final class EmptyHolder10 {
}
