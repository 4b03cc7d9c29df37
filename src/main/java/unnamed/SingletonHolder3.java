/*
 * Holds one HeldSingleton, created when this class is first initialized.
 */
package unnamed;

final class SingletonHolder3 {
    static final HeldSingleton INSTANCE = new HeldSingleton();
}
