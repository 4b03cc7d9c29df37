/*
 * Final class with no fields or methods of its own.
 */
package unnamed;

final class RatingSource {
}
