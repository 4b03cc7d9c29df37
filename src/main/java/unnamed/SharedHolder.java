/*
 * Holds a single ObjectFactory3, created when the class is initialized and shared by all callers.
 */
package unnamed;

final class SharedHolder {
    static final ObjectFactory3 instance = new ObjectFactory3();
}
