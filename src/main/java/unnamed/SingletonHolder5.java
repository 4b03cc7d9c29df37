/*
 * Holds a single SingletonValue, created when this class is first initialized.
 */
package unnamed;

final class SingletonHolder5 {
    static final SingletonValue INSTANCE = new SingletonValue();
}
