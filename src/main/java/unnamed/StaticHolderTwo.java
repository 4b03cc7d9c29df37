/*
 * Holds one StaticHolderTwoValue, created when this class is first initialized.
 */
package unnamed;

final class StaticHolderTwo {
    static final StaticHolderTwoValue instance = new StaticHolderTwoValue();
}
