/*
 * Holds one StaticHolderValue, created when this class is first initialized.
 */
package unnamed;

final class StaticHolder {
    static final StaticHolderValue instance = new StaticHolderValue();
}
