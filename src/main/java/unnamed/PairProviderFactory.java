/*
 * Builds an object pool from a pair provider and the shared background scheduler on each call.
 */
package unnamed;

public final class PairProviderFactory implements Provider3 {
    private final DependencyProvider<PairProvider> pairProviderProvider;
    private final DependencyProvider<Scheduler> taskAdapterProvider;

    public PairProviderFactory(DependencyProvider<PairProvider> pairProviderProvider, DependencyProvider<Scheduler> taskAdapterProvider) {
        this.pairProviderProvider = pairProviderProvider;
        this.taskAdapterProvider = taskAdapterProvider;
    }

    @Override
    public final Object get() {
        PairProvider pairProvider = this.pairProviderProvider.get();
        // The scheduler comes from the static BackgroundExecutor.SCHEDULER field and is checked
        // for null first, so an unset field fails here rather than inside the pool.
        Scheduler scheduler = BackgroundExecutor.SCHEDULER;
        Preconditions.checkNotNull(scheduler);
        return new ObjectPool<>(pairProvider, scheduler);
    }
}
