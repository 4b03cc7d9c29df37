/*
 * Builds a new ScanConfig on each get() call from values pulled from the injected providers, with
 * the scheduler read instead from the static AppModule.scheduler field. The constructor only
 * stores the providers and does no work. get() queries them once per call, in the order their
 * values are passed to ScanConfig.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class DependencyFactory3 implements Provider3
{
    private final DependencyProvider<Scheduler> configProvider;
    private final DependencyProvider<ScheduledExecutorService> executorProvider;
    private final DependencyProvider<String> keyProvider;
    private final DependencyProvider<ExecutorAdapter> storageProvider;
    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<AdEventContext> clockProvider;
    private final DependencyProvider<Config2> timingProvider;
    private final DependencyProvider<Clock> loggerProvider;

    @Override
    public final Object get() {
        // The scheduler comes from shared static state, so it must be set before get() runs;
        // checkNotNull makes a missing value fail here rather than inside ScanConfig.
        final Scheduler scheduler = AppModule.scheduler;
        Preconditions.checkNotNull(scheduler);
        final ScheduledExecutorService executor = this.executorProvider.get();
        final String key = this.keyProvider.get();
        final ExecutorAdapter storage = this.storageProvider.get();
        final Context context = this.contextProvider.get();
        // This provider is read through provide() rather than get(), so the injected object must
        // also implement ConfigSupplier4 or the cast throws ClassCastException.
        final AdEventContext eventContext = ((ConfigSupplier4)clockProvider).provide();
        final Config2 config = this.timingProvider.get();
        final Clock clock = this.loggerProvider.get();
        // Nothing is cached: two get() calls yield two distinct ScanConfig instances, each with
        // whatever values the providers return at that moment.
        return new ScanConfig(scheduler, executor, key, storage, context, eventContext, config, clock);
    }

    public DependencyFactory3(final DependencyProvider<Scheduler> configProvider, final DependencyProvider<ScheduledExecutorService> executorProvider, final DependencyProvider<String> keyProvider, final DependencyProvider<ExecutorAdapter> storageProvider, final DependencyProvider<Context> contextProvider, final DependencyProvider<AdEventContext> clockProvider, final DependencyProvider<Config2> timingProvider, final DependencyProvider<Clock> loggerProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.keyProvider = keyProvider;
        this.storageProvider = storageProvider;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.timingProvider = timingProvider;
        this.loggerProvider = loggerProvider;
    }
}
