/*
 * Factory whose get returns the shared background scheduler after a null check. getInstance
 * returns the single holder instance.
 */
package unnamed;

public final class DefaultSupplier implements InstanceFactory {

    /**
     * Returns the shared instance of this supplier.
     */
    public static DefaultSupplier getInstance() {
        return DefaultSupplierHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        // The static field is read on every call, so a later reassignment is picked up.
        Scheduler scheduler = SharedExecutors.backgroundScheduler;
        Checks.checkNotNull(scheduler);
        return scheduler;
    }
}
