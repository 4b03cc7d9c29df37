/*
 * Provider obtained through a holder instance that returns a new CallbackHolder on each get().
 */
package unnamed;

public final class ServiceFactory4 implements Provider3 {
    public static ServiceFactory4 getInstance() {
        return ServiceFactory4InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new CallbackHolder();
    }
}
