/*
 * Provider that returns a fresh Dimensions of three fixed ints on each call and is shared through
 * getInstance.
 */
package unnamed;

public final class IntTripleProvider implements Provider3 {

    @Override
    public final Object get() {
        return new Dimensions(1001, 1002, 1003);
    }

    public static IntTripleProvider getInstance() {
        return SingletonHolder3.INSTANCE;
    }
}
