/*
 * Private constructor makes INSTANCE the only object of this class.
 */
package unnamed;

final class SingletonHolder implements Marker {
    private SingletonHolder() {
    }

    static final Marker INSTANCE = new SingletonHolder();

}
