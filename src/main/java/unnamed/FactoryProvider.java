/*
 * Provider whose get builds a new SynchronizedCounters on every call, while getInstance returns
 * the shared holder field.
 */
package unnamed;

public final class FactoryProvider implements Provider3 {
    @Override
    public final Object get() {
        return new SynchronizedCounters();
    }

    public static FactoryProvider getInstance() {
        return InstanceHolder5.instance;
    }
}
