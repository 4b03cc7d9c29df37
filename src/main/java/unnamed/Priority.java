/*
 * Three priority levels; ordinal() and compareTo follow declaration order, so reordering the
 * constants changes both.
 */
package unnamed;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
