/*
 * Holds one FactoryProvider, created when this class is first initialized.
 */
package unnamed;

final class InstanceHolder5 {
    static final FactoryProvider instance = new FactoryProvider();
}
