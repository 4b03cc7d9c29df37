/*
 * An empty final implementation of Defaults2 that adds no members.
 */
package unnamed;

public final class PlaceholderModule implements Defaults2 {}
