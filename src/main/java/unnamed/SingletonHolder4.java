/*
 * Holds one shared ObjectFactory2, created when this holder class is first initialized.
 */
package unnamed;

final class SingletonHolder4 {
    static final ObjectFactory2 instance = new ObjectFactory2();
}
