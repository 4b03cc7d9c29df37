/*
 * Builds a new Owner on each get call from its injected dependency providers. Every call asks the
 * providers again, so whether the parts are shared between Owners depends on those providers. Most
 * providers are cast to concrete source or factory types and called through their own methods,
 * while the scheduler comes from the static BackgroundExecutor.scheduler field. The constructor
 * only stores the providers; nothing is resolved until get runs.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ModuleFactory2 implements Provider3<Owner> {
    private final DependencyProvider<MobileAdsComponent> configProvider;
    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<AdLogger2> loggerProvider;
    private final DependencyProvider<AdEventContext> eventContextProvider;
    private final DependencyProvider<Executor> executorProvider;

    private final DependencyProvider<String> stringProvider;
    private final DependencyProvider<EventSource> eventSourceProvider;
    private final DependencyProvider<EventSet> eventSetProvider;

    @Override
    public final Owner get() {
        MobileAdsComponent component = configProvider.get();
        // Five providers are cast to concrete types here, so the constructor must be given
        // instances of AppContextSource, PlatformSource, ConfigSupplier4, EventSourceFactory and
        // EventSetFactory, or get fails with ClassCastException.
        Context context = ((AppContextSource) contextProvider).getContext();
        AdLogger2 logger = ((PlatformSource) loggerProvider).provideLogger();
        AdEventContext eventContext = ((ConfigSupplier4) eventContextProvider).provideEventContext();
        // The scheduler is read from a static field, so it must be set before the first get call,
        // and it goes through Preconditions.checkNotNull before use.
        Scheduler scheduler = BackgroundExecutor.scheduler;
        Preconditions.checkNotNull(scheduler);
        String someString = stringProvider.get();
        EventSource eventSource = ((EventSourceFactory) eventSourceProvider).get();
        EventSet eventSet = ((EventSetFactory) eventSetProvider).get();
        // Arguments are passed positionally, so their order has to follow the Owner constructor's
        // parameter list.
        return new Owner(component, context, logger, eventContext, scheduler, someString, eventSource, eventSet);
    }

    public ModuleFactory2(DependencyProvider<MobileAdsComponent> configProvider, DependencyProvider<Context> contextProvider, DependencyProvider<AdLogger2> loggerProvider, DependencyProvider<AdEventContext> eventContextProvider, DependencyProvider<Executor> executorProvider, DependencyProvider<String> stringProvider, DependencyProvider<EventSource> eventSourceProvider, DependencyProvider<EventSet> eventSetProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.eventContextProvider = eventContextProvider;
        this.executorProvider = executorProvider;
        this.stringProvider = stringProvider;
        this.eventSourceProvider = eventSourceProvider;
        this.eventSetProvider = eventSetProvider;
    }
}
