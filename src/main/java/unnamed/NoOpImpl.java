/*
 * Single shared TypedMarker2 instance; the private constructor blocks any other instances.
 */
package unnamed;

/**
 * Shared stateless instance.
 */
final class NoOpImpl implements TypedMarker2 {
    static final TypedMarker2 INSTANCE = new NoOpImpl();

    private NoOpImpl() {}

}
