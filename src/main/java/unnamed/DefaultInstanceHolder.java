/*
 * Holds one shared Settings2, created when this class is initialized.
 */
package unnamed;

final class DefaultInstanceHolder {
    static final Settings2 instance = new Settings2();
}
