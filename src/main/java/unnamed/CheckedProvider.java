/*
 * Supplies the scheduler that ModeSelector resolves, failing its null check otherwise. create
 * hands out one shared holder instance.
 */
package unnamed;

public final class CheckedProvider implements Provider3 {
    @Override
    public final Object get() {
        Scheduler scheduler = ModeSelector.resolveMode();
        Preconditions.checkNotNull(scheduler);
        return scheduler;
    }

    public static CheckedProvider create() {
        return CheckedProviderHolder.INSTANCE;
    }
}
