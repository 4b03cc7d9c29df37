/*
 * Holds the single stateless TypedMarker2; the private constructor blocks other instances.
 */
package unnamed;

final class EmptyInstance implements TypedMarker2 {
    static final TypedMarker2 INSTANCE = new EmptyInstance();

    private EmptyInstance() {
    }
}
