/*
 * Builds a new Factory on every get, choosing between a secondary and a primary source by reading
 * a boolean config flag at call time, and pairing the chosen source with the default background
 * scheduler.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ConditionalProviderFactory implements Provider3 {
    private final DependencyProvider<PrimarySource> primaryProvider;
    private final DependencyProvider<Executor> executorProvider;
    private final DependencyProvider<SecondarySource> secondaryProvider;

    @Override
    public final Object get() {
        // Both sources are fetched on every call even though only one is used, so both providers'
        // get methods run regardless of the flag.
        PrimarySource primary = this.primaryProvider.get();
        Scheduler scheduler = BackgroundExecutor.DEFAULT;
        fl6.OooO0O0(scheduler);
        SecondarySource secondary = this.secondaryProvider.get();
        Flag<Boolean> flag = ConfigFlags.SECONDARY_SOURCE_ENABLED;
        Boolean bool = FlagProvider.getInstance().getValue(flag);
        // A true flag gives Factory(secondary, scheduler); false gives Factory(primary,
        // scheduler).
        if (bool.booleanValue()) {
            return new Factory(secondary, scheduler);
        }
        return new Factory(primary, scheduler);
    }

    public ConditionalProviderFactory(DependencyProvider<PrimarySource> primaryProvider,
                                      DependencyProvider<Executor> executorProvider, DependencyProvider<SecondarySource> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.executorProvider = executorProvider;
        this.secondaryProvider = secondaryProvider;
    }

}
