/*
 * Keeps SharedInstance.instance in a static final field, read once at class initialization.
 */
package unnamed;

final class InstanceHolder2 {
    static final SharedInstance INSTANCE = SharedInstance.instance;
}
