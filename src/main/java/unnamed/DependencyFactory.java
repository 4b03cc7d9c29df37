/*
 * Assembles a Bundle2 on each get() from two schedulers, a PolicyGroup and a lazily wrapped Store.
 * The schedulers come from static fields of BackgroundExecutor, not from the two clock providers
 * passed to the constructor. The PolicyGroup is taken by casting the store provider, and the Store
 * provider is handed to LazyProviders.lazy.
 */
package unnamed;

public final class DependencyFactory implements Provider3<Bundle2> {
    private final DependencyProvider<Scheduler>firstClockProvider;
    private final DependencyProvider<Scheduler>secondClockProvider;
    private final DependencyProvider<PolicyGroup>storeProvider;
    private final DependencyProvider<Store>lazyStoreProvider;

    @Override
    public final Bundle2 get() {
        // The value is read from a static field each time get() runs, so changes to that field
        // reach later bundles.
        Scheduler firstScheduler = BackgroundExecutor.firstScheduler;
        NullChecks.checkNotNull(firstScheduler);

        Scheduler secondScheduler = BackgroundExecutor.secondScheduler;
        NullChecks.checkNotNull(secondScheduler);

        // storeProvider must be a Holder2, or this cast throws ClassCastException.
        PolicyGroup policyGroup = ((Holder2) storeProvider).get();

        LazyRef<Store> lazyStore = LazyProviders.lazy(this.lazyStoreProvider);

        return new Bundle2(firstScheduler, secondScheduler, policyGroup, lazyStore);
    }

    public DependencyFactory(DependencyProvider<Scheduler> firstClockProvider,
                             DependencyProvider<Scheduler> secondClockProvider,
                             DependencyProvider<PolicyGroup> storeProvider,
                             DependencyProvider<Store> lazyStoreProvider) {
        this.firstClockProvider = firstClockProvider;
        this.secondClockProvider = secondClockProvider;
        this.storeProvider = storeProvider;
        this.lazyStoreProvider = lazyStoreProvider;
    }
}
