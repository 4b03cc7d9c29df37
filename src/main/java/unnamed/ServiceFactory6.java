/*
 * Provider whose get builds a new ComponentFactory on each call from eight values. These are a
 * freshly constructed ComponentState; context, click source and signal source from their
 * providers; an ad logger; a service bundle from ModuleProvider's static method; and network
 * settings and an event tracker from their providers.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory6 implements Provider3 {
    private final DependencyProvider<ComponentState> componentStateProvider;
    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<NetworkSettings> networkSettingsProvider;
    private final DependencyProvider<ClickSource> clickSourceProvider;
    private final DependencyProvider<SignalSource> signalSourceProvider;
    private final DependencyProvider<AdLogger2> adLoggerProvider;
    private final DependencyProvider<ServiceBundle> serviceBundleProvider;
    private final DependencyProvider<EventTracker> eventTrackerProvider;

    @Override
    public final Object get() {
        // The logger provider is cast to AdLoggerModule and asked through provideAdLogger, so any
        // other provider type fails with ClassCastException on get. The ComponentFactory arguments
        // are positional, with network settings after the service bundle.
        return new ComponentFactory(new ComponentState(),
                contextProvider.get(),
                clickSourceProvider.get(),
                signalSourceProvider.get(),
                ((AdLoggerModule) adLoggerProvider).provideAdLogger(),
                ModuleProvider.provideServiceBundle(),
                networkSettingsProvider.get(),
                eventTrackerProvider.get());
    }

    /**
     * Parameter order follows the order of the values passed to ComponentFactory, with network
     * settings seventh, not the field declaration order.
     */
    public ServiceFactory6(DependencyProvider<ComponentState> componentStateProvider,
                           DependencyProvider<Context> contextProvider,
                           DependencyProvider<ClickSource> clickSourceProvider,
                           DependencyProvider<SignalSource> signalSourceProvider,
                           DependencyProvider<AdLogger2> adLoggerProvider,
                           DependencyProvider<ServiceBundle> serviceBundleProvider,
                           DependencyProvider<NetworkSettings> networkSettingsProvider,
                           DependencyProvider<EventTracker> eventTrackerProvider) {
        this.componentStateProvider = componentStateProvider;
        this.contextProvider = contextProvider;
        this.clickSourceProvider = clickSourceProvider;
        this.signalSourceProvider = signalSourceProvider;
        this.adLoggerProvider = adLoggerProvider;
        this.serviceBundleProvider = serviceBundleProvider;
        this.networkSettingsProvider = networkSettingsProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }
}
