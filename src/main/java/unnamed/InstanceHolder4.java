/*
 * Holds one DefaultImpl, created once when this class initializes.
 */
package unnamed;

final class InstanceHolder4 {
    static final DefaultImpl instance;

    static {
        instance = new DefaultImpl();
    }
}
