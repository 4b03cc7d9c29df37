/*
 * Keeps a static reference to SharedInstance.instance, read once when this class initializes.
 */
package unnamed;

final class SharedInstanceHolder {

    static final SharedInstance instance = SharedInstance.instance;
}
