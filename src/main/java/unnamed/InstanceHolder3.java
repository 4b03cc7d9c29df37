/*
 * Keeps a static alias of SharedInstance.instance, read when this class initializes.
 */
package unnamed;

final class InstanceHolder3 {
    static final SharedInstance instance = SharedInstance.instance;
}
