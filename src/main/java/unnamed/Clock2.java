/*
 * Provider that always returns AdFormat3.APP_OPEN after a non-null check; create() returns one
 * shared holder instance.
 */
package unnamed;

public final class Clock2 implements Provider3 {
    public static Clock2 create() {
        return Clock2Holder.INSTANCE;
    }

    @Override
    public final Object get() {
        AdFormat3 adFormat3 = AdFormat3.APP_OPEN;
        Preconditions.checkNotNull(adFormat3);
        return adFormat3;
    }
}
