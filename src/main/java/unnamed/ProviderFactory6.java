/*
 * create returns a shared holder instance, while each get builds a fresh AdStarter.
 */
package unnamed;

public final class ProviderFactory6 implements Provider3 {
    public static ProviderFactory6 create() {
        return ProviderFactory6Holder.INSTANCE;
    }

    @Override
    public Object get() { return new AdStarter(); }
}
