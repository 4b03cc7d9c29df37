/*
 * TypedMarker2 with no members, reachable only through INSTANCE because its constructor is
 * private.
 */
package unnamed;

final class NoOpSingleton implements TypedMarker2 {
    static final TypedMarker2 INSTANCE = new NoOpSingleton();

    private NoOpSingleton() {
    }
}
