/*
 * Supplies the ads source wrapped in a ScheduledSource that runs on the shared default scheduler.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements Provider3 {
    private final DependencyProvider<AdsSource> adsSourceProvider;
    private final DependencyProvider<Executor> executorProvider;

    public SchedulerFactory(DependencyProvider<AdsSource> adSource, DependencyProvider<Executor> executor) {
        this.adsSourceProvider = adSource;
        this.executorProvider = executor;
    }

    @Override
    public final Object get() {
        // A new wrapper is built on each get call, around whatever source the provider returns at
        // that moment.
        AdsSource source = this.adsSourceProvider.get();
        TaskScheduler scheduler = SharedSchedulers.DEFAULT;
        NullChecks.checkNotNull(scheduler);
        return new ScheduledSource<>(source, scheduler);
    }
}
