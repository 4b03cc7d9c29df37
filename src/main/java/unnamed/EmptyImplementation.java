package unnamed;

/**
 * Empty implementation of {@link Marker}.
 */
final class EmptyImplementation implements Marker {
}
