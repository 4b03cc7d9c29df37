/*
 * Shared provider whose get builds a fresh Config on every call.
 */
package unnamed;

public final class SingletonProvider implements Provider3 {
    @Override
    public final Object get() {
        return new Config();
    }

    public static SingletonProvider getInstance() {
        return SingletonProviderHolder.INSTANCE;
    }
}
